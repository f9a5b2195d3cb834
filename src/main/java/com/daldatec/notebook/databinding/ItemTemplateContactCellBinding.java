/*
 * Gives typed access to the item_template_contact_cell layout: a LinearLayout root with the
 * check_btn image, the head_icon CircleImageView and two labels, name_text and result_text. Either
 * inflate overload inflates the layout and hands the root to bind. bind searches the four ids in
 * order and builds the holder only if every one is present. Otherwise it throws a
 * NullPointerException naming the first id that was missing. The fields are final, so a holder
 * keeps the views it was built with.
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

public final class ItemTemplateContactCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkBtn;

  /**
   * Typed as the app's own CircleImageView, so the view under head_icon must be of that class or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resultText;

  private ItemTemplateContactCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkBtn, @NonNull CircleImageView headIcon,
      @NonNull TextView nameText, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.headIcon = headIcon;
    this.nameText = nameText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateContactCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateContactCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Adding to it happens after inflating, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_template_contact_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateContactCellBinding bind(@NonNull View rootView) {
    int id;
    // For example, if head_icon is absent, check_btn is found, the head_icon check stores its id
    // and breaks, and name_text and result_text are never searched.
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

      TextView resultText = rootView.findViewById(R.id.result_text);
      if (resultText == null) {
        id = R.id.result_text;
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a root of another
      // class throws ClassCastException here.
      return new ItemTemplateContactCellBinding((LinearLayout) rootView, checkBtn, headIcon,
          nameText, resultText);
    }
    // getResourceName converts the stored id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
