/*
 * Binds the custom_edit_contact_phone layout, whose root is a LinearLayout, to its phone text
 * field and its remove icon. inflate creates the layout and passes its root to bind. bind returns
 * a binding only when both children are found and otherwise throws naming the first absent ID.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class CustomEditContactPhoneBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final AppCompatImageView removeBtn;

  private CustomEditContactPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneEt,
      @NonNull AppCompatImageView removeBtn) {
    this.rootView = rootView;
    this.phoneEt = phoneEt;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left until after inflation so that the root, not the parent, reaches bind; a
    // true attachToParent needs a non-null parent. The one-argument inflate leaves the root
    // detached for the caller to place.
    View root = inflater.inflate(R.layout.custom_edit_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditContactPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // phone_et is checked before remove_btn, so when both are missing only phone_et is named.
    missingId: {
      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      AppCompatImageView removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws a ClassCastException.
      return new CustomEditContactPhoneBinding((LinearLayout) rootView, phoneEt, removeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
