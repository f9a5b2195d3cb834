/*
 * Wraps the item_social_relation_header layout, giving typed access to its LinearLayout root, the
 * sort_btn label and the title_text label. The inflate overloads inflate the layout and pass the
 * result to bind. bind checks sort_btn, then title_text, and throws for the first one missing.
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

public final class ItemSocialRelationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortBtn;

  @NonNull
  public final TextView titleText;

  private ItemSocialRelationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sortBtn, @NonNull TextView titleText) {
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
  public static ItemSocialRelationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialRelationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_social_relation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialRelationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps past the constructor to the throw that reports the stored
    // id.
    missingId: {
      TextView sortBtn = rootView.findViewById(R.id.sort_btn);
      if (sortBtn == null) {
        id = R.id.sort_btn;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have passed.
      return new ItemSocialRelationHeaderBinding((LinearLayout) rootView, sortBtn, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
