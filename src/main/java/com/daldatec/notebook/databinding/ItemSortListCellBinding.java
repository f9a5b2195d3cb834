/*
 * Gives typed access to the item_sort_list_cell layout: a LinearLayout root holding the check_box
 * image, the option_ll container, the top_line divider and the type_text label. Callers get an
 * instance from either inflate overload or from bind on an existing view. bind resolves the four
 * ids in turn, and only a complete set yields a holder; the first missing id ends the search with
 * a NullPointerException naming it.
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

public final class ItemSortListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final LinearLayout optionLl;

  /**
   * top_line is held as a plain View because only its presence and view properties are used, not
   * any subclass API.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView typeText;

  private ItemSortListCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkBox, @NonNull LinearLayout optionLl, @NonNull View topLine,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.optionLl = optionLl;
    this.topLine = topLine;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding to it happens afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortListCellBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both option_ll and type_text are missing, only option_ll is
    // reported, because the break happens there.
    missingId: {
      AppCompatImageView checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        id = R.id.check_box;
        break missingId;
      }

      LinearLayout optionLl = rootView.findViewById(R.id.option_ll);
      if (optionLl == null) {
        id = R.id.option_ll;
        break missingId;
      }

      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        id = R.id.top_line;
        break missingId;
      }

      TextView typeText = rootView.findViewById(R.id.type_text);
      if (typeText == null) {
        id = R.id.type_text;
        break missingId;
      }

      // The root is cast to LinearLayout only after all four child lookups pass.
      return new ItemSortListCellBinding((LinearLayout) rootView, checkBox, optionLl, topLine,
          typeText);
    }
    // getResourceName gives a readable package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
