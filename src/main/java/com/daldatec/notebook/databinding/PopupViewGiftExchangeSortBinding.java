/*
 * Holds typed references to popup_view_gift_exchange_sort: a RelativeLayout root with an image
 * view and three text views. bind resolves top_arrow, type_all_text, type_one_text and
 * type_two_text in that order and throws on the first absent one. The inflate overloads create the
 * tree, optionally add it to a parent, and then call bind.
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

public final class PopupViewGiftExchangeSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView topArrow;

  @NonNull
  public final TextView typeAllText;

  @NonNull
  public final TextView typeOneText;

  @NonNull
  public final TextView typeTwoText;

  private PopupViewGiftExchangeSortBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView topArrow, @NonNull TextView typeAllText,
      @NonNull TextView typeOneText, @NonNull TextView typeTwoText) {
    this.rootView = rootView;
    this.topArrow = topArrow;
    this.typeAllText = typeAllText;
    this.typeOneText = typeOneText;
    this.typeTwoText = typeTwoText;
  }

  /**
   * getRoot is declared with the narrower RelativeLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewGiftExchangeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewGiftExchangeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it; when
    // attachToParent is true the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_view_gift_exchange_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewGiftExchangeSortBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id records the lookup, so a break leaves it naming the first missing
    // view, for example type_one_text when only that one is absent.
    missingId: {
      id = R.id.top_arrow;
      // A view under top_arrow that is not an AppCompatImageView makes this assignment throw
      // ClassCastException.
      AppCompatImageView topArrow = rootView.findViewById(id);
      if (topArrow == null) {
        break missingId;
      }

      id = R.id.type_all_text;
      TextView typeAllText = rootView.findViewById(id);
      if (typeAllText == null) {
        break missingId;
      }

      id = R.id.type_one_text;
      TextView typeOneText = rootView.findViewById(id);
      if (typeOneText == null) {
        break missingId;
      }

      id = R.id.type_two_text;
      TextView typeTwoText = rootView.findViewById(id);
      if (typeTwoText == null) {
        break missingId;
      }

      // Cast after the lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PopupViewGiftExchangeSortBinding((RelativeLayout) rootView, topArrow, typeAllText,
          typeOneText, typeTwoText);
    }
    // The failing id is turned into its package:id/name resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
