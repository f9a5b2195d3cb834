/*
 * Wraps the item_add_phone_list_grey layout, whose LinearLayout root holds a single add_phone
 * image view. inflate creates the views and forwards the root to bind. bind finds add_phone,
 * throws if it is missing, and otherwise returns a binding holding both the root and that child.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemAddPhoneListGreyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addPhone;

  private ItemAddPhoneListGreyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addPhone) {
    this.rootView = rootView;
    this.addPhone = addPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhoneListGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhoneListGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; the parent only shapes the root's layout
    // parameters. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_add_phone_list_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhoneListGreyBinding bind(@NonNull View rootView) {
    AppCompatImageView addPhone = rootView.findViewById(R.id.add_phone);
    if (addPhone == null) {
      // The exception message carries the resource name of add_phone, so a broken layout is easy
      // to trace.
      String missingId = rootView.getResources().getResourceName(R.id.add_phone);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddPhoneListGreyBinding((LinearLayout) rootView, addPhone);
  }
}
