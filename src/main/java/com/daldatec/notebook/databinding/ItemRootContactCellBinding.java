/*
 * Binds a root contact cell made of a check image button, a CircleImageView head icon and a name
 * text view in a LinearLayout. inflate builds the tree from the layout and passes it to bind; bind
 * also serves trees inflated elsewhere, finds the three children by id and throws for the first
 * one missing rather than returning a partial holder.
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

public final class ItemRootContactCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkBtn;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView nameText;

  private ItemRootContactCellBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout given to bind, the same object that inflate produced.
    return rootView;
  }

  @NonNull
  public static ItemRootContactCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootContactCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout parameters only; the inflated root is returned
    // unattached.
    View root = inflater.inflate(R.layout.item_root_contact_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootContactCellBinding bind(@NonNull View rootView) {
    int id;
    // For example, with check_btn present but head_icon absent, id becomes head_icon and name_text
    // is never searched.
    missingId: {
      AppCompatImageView checkBtn = rootView.findViewById(R.id.check_btn);
      if (checkBtn == null) {
        id = R.id.check_btn;
        break missingId;
      }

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

      return new ItemRootContactCellBinding((LinearLayout) rootView, checkBtn, headIcon, nameText);
    }
    // The message carries the resource name of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
