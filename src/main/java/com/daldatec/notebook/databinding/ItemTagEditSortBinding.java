/*
 * Gives typed access to the item_tag_edit_sort layout: its LinearLayout root, the show_text label,
 * the sort_btn image and the title_text label. Either inflate overload produces the view tree and
 * passes it to bind. bind resolves the three ids in order and stops at the first one missing,
 * throwing a NullPointerException that names it.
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

public final class ItemTagEditSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showText;

  @NonNull
  public final AppCompatImageView sortBtn;

  @NonNull
  public final TextView titleText;

  private ItemTagEditSortBinding(@NonNull LinearLayout rootView, @NonNull TextView showText,
      @NonNull AppCompatImageView sortBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static ItemTagEditSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagEditSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_tag_edit_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagEditSortBinding bind(@NonNull View rootView) {
    int id;
    // Each null result stores its id and breaks to the throw, so ids after the first missing one
    // are never searched.
    missingId: {
      TextView showText = rootView.findViewById(R.id.show_text);
      if (showText == null) {
        id = R.id.show_text;
        break missingId;
      }

      // sort_btn is typed as an AppCompatImageView in this layout. If the view under that id is
      // another class, this assignment throws ClassCastException instead of the missing-view
      // error.
      AppCompatImageView sortBtn = rootView.findViewById(R.id.sort_btn);
      if (sortBtn == null) {
        id = R.id.sort_btn;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      return new ItemTagEditSortBinding((LinearLayout) rootView, showText, sortBtn, titleText);
    }
    // The exception text uses the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
