/*
 * Gives typed access to the item_template_add_tag layout: a RelativeLayout root, the add_icon and
 * delete_btn images, and the title_text label. bind resolves the three child ids in order and
 * throws for the first missing one. The root itself is stored twice: as the private rootView_
 * returned by getRoot, and as the public rootView field. Both therefore always refer to the same
 * view.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemTemplateAddTagBinding implements ViewBinding {
  /**
   * Holds the root for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which stores the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView deleteBtn;

  /**
   * The public handle to the root layout, identical to what getRoot returns; it is not a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The rootView parameter shadows the field name; bind passes the same root object for both
   * rootView_ and rootView.
   */
  private ItemTemplateAddTagBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageView addIcon, @NonNull AppCompatImageView deleteBtn,
      @NonNull RelativeLayout rootView, @NonNull TextView titleText) {
    this.rootView_ = rootView_;
    this.addIcon = addIcon;
    this.deleteBtn = deleteBtn;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTemplateAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent then calls addView, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateAddTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatImageView addIcon = rootView.findViewById(R.id.add_icon);
      if (addIcon == null) {
        id = R.id.add_icon;
        break missingId;
      }

      AppCompatImageView deleteBtn = rootView.findViewById(R.id.delete_btn);
      if (deleteBtn == null) {
        id = R.id.delete_btn;
        break missingId;
      }

      // The root is taken from the argument rather than found by id. A root that is not a
      // RelativeLayout throws ClassCastException here, after add_icon and delete_btn were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ItemTemplateAddTagBinding(rootView_, addIcon, deleteBtn,
          rootView_, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
