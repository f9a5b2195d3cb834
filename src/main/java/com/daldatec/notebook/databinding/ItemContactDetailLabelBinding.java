/*
 * Binds the item_contact_detail_label layout, a LinearLayout that holds two text views, name_text
 * and title_text. inflate builds the tree and forwards its root to bind. bind looks up both
 * children by ID and either returns a binding holding them or throws naming the first one missing.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemContactDetailLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  private ItemContactDetailLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailLabelBinding bind(@NonNull View rootView) {
    int id;
    // name_text is looked up before title_text, and the first null stores its ID and leaves the
    // block. For example, if both are missing, only name_text appears in the message.
    missingId: {
      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        id = R.id.name_text;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemContactDetailLabelBinding((LinearLayout) rootView, nameText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
