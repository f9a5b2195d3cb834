/*
 * Binds a phone contact cell: a check image button, a CircleImageView head icon and a name text
 * view inside a LinearLayout root. The inflate overloads produce the tree and hand it to bind,
 * which looks up the three children by id in order and throws for the first absent one, so a
 * returned holder always has every child.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.circle_image_view.CircleImageView;

public final class ItemPhoneContactCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkBtn;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Called only from bind once all three lookups succeed.
   */
  private ItemPhoneContactCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkBtn, @NonNull CircleImageView headIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.headIcon = headIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneContactCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneContactCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root itself rather than the parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.item_phone_contact_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneContactCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatImageView checkBtn = rootView.findViewById(R.id.check_btn);
      if (checkBtn == null) {
        id = R.id.check_btn;
        break missingId;
      }

      // The lookup result is assigned straight to CircleImageView, so a view with this id of
      // another type fails with ClassCastException.
      CircleImageView headIcon = rootView.findViewById(R.id.head_icon);
      if (headIcon == null) {
        id = R.id.head_icon;
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        id = R.id.name_text;
        break missingId;
      }

      return new ItemPhoneContactCellBinding((LinearLayout) rootView, checkBtn, headIcon, nameText);
    }
    // The view is named by resource name rather than number, for example ending in id/check_btn
    // when the check button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
