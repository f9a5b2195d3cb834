/*
 * Gives typed access to the views of the item_template_edit_sort layout: index, show and title
 * labels plus a sort button image, under a LinearLayout root. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves all four children in a fixed order and fails
 * fast with the first missing ID, so a returned binding always has every field set.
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

/**
 * 模板拖拽项
 */
public final class ItemTemplateEditSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so any other root element type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView showText;

  @NonNull
  public final AppCompatImageView sortBtn;

  @NonNull
  public final TextView titleText;

  private ItemTemplateEditSortBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText,
      @NonNull TextView showText, @NonNull AppCompatImageView sortBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.showText = showText;
    this.sortBtn = sortBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateEditSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateEditSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not parent, is returned and bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_edit_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateEditSortBinding bind(@NonNull View rootView) {
    // Lookups run as index_text, show_text, sort_btn, title_text. If index_text and show_text
    // exist but sort_btn does not, id still holds sort_btn at the break, and the exception carries
    // sort_btn's full resource name.
    int id;
    missingId: {
      id = R.id.index_text;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      // The view under sort_btn must be an AppCompatImageView or a subclass, or the assignment
      // throws ClassCastException before the null check.
      id = R.id.sort_btn;
      AppCompatImageView sortBtn = rootView.findViewById(id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTemplateEditSortBinding((LinearLayout) rootView, indexText, showText, sortBtn,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
