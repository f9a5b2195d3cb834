/*
 * Binds one list-cell layout with a LinearLayout root containing a remove-group AppCompatImageView
 * and two TextViews. inflate creates the cell, optionally adds it to a parent, and calls bind.
 * bind looks up the three children in order and throws at the first missing one, so every field of
 * a returned binding is non-null.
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

public final class ItemAddGroupListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView removeGroup;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private ItemAddGroupListCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView removeGroup, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.removeGroup = removeGroup;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGroupListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGroupListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the cell is inflated for a list, passing the parent with false gives it the parent's
    // layout parameters while leaving the attaching to the caller. The caller passes
    // attachToParent false in that case.
    View root = inflater.inflate(R.layout.item_add_group_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGroupListCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so if remove_group is found but sub_title_text is not, the
      // exception names sub_title_text. title_text is never searched in that case.
      id = R.id.remove_group;
      AppCompatImageView removeGroup = rootView.findViewById(id);
      if (removeGroup == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the cell's root to be a LinearLayout, or this throws ClassCastException.
      return new ItemAddGroupListCellBinding((LinearLayout) rootView, removeGroup, subTitleText,
          titleText);
    }
    // Reached only through a break. getResourceName gives a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
