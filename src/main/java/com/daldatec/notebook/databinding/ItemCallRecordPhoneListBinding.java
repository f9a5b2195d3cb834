/*
 * Binds the item_call_record_phone_list layout, a LinearLayout that holds one TagFlowLayout with
 * the ID phone_layout. inflate creates the views and forwards the root to bind. bind finds that
 * child, throws if it is absent, and returns a binding that pairs it with the root.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;

public final class ItemCallRecordPhoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout phoneLayout;

  private ItemCallRecordPhoneListBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout phoneLayout) {
    this.rootView = rootView;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; the parent only yields layout parameters. Attachment
    // follows below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_record_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordPhoneListBinding bind(@NonNull View rootView) {
    TagFlowLayout phoneLayout = rootView.findViewById(R.id.phone_layout);
    if (phoneLayout == null) {
      // The resource name of phone_layout goes into the message, so the failure names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(R.id.phone_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new ItemCallRecordPhoneListBinding((LinearLayout) rootView, phoneLayout);
  }
}
