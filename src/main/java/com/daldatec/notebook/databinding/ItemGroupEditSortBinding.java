/*
 * Binds the group edit sort item, holding a sort image button and a title text view next to its
 * LinearLayout root. Both inflate methods build the view tree and call bind, which resolves the
 * two children by id and throws naming the first one absent.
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

public final class ItemGroupEditSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sortBtn;

  @NonNull
  public final TextView titleText;

  private ItemGroupEditSortBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sortBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.sortBtn = sortBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupEditSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupEditSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters at inflation; attaching is left to the
    // addView branch.
    View root = inflater.inflate(R.layout.item_group_edit_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupEditSortBinding bind(@NonNull View rootView) {
    int id;
    // Finding the sort button first means a layout without it is reported by sort_btn regardless
    // of the title.
    missingId: {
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

      return new ItemGroupEditSortBinding((LinearLayout) rootView, sortBtn, titleText);
    }
    // Resolves the numeric id to its full resource name, so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
