/*
 * Binds the item_contact_add_group layout, a RelativeLayout that holds a title_text view. The
 * layout root is stored twice: once privately as rootLayout for getRoot, and once publicly as
 * rootView. Both fields refer to the same object. bind checks only title_text and throws if it is
 * absent.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemContactAddGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Despite its name, this field is not what getRoot returns by name, though it is the same
   * instance as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemContactAddGroupBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemContactAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual, so the parent supplies only layout parameters here. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAddGroupBinding bind(@NonNull View rootView) {
    // The root itself fills the public rootView field, so no lookup is made. A non-RelativeLayout
    // root throws ClassCastException here.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    TextView titleText = rootView.findViewById(R.id.title_text);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemContactAddGroupBinding((RelativeLayout) rootView, rootView_, titleText);
  }
}
