/*
 * Binds the item_banner_introduce layout, a ConstraintLayout page with a cover image, a
 * description text, a title text and a ShapeTextView named start_use. inflate creates the tree and
 * passes the root to bind. bind resolves all four children by ID and stops at the first one it
 * cannot find. A returned binding therefore always has every field set to a view from the same
 * tree.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

public final class ItemBannerIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ShapeTextView startUse;

  @NonNull
  public final TextView titleText;

  private ItemBannerIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverImage, @NonNull TextView descText,
      @NonNull ShapeTextView startUse, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.descText = descText;
    this.startUse = startUse;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps layout parameters correct without adding
    // the view. Adding happens below only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_banner_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: cover_image, desc_text, start_use, title_text. The first null
    // stores its ID and breaks out of the block. For example, a layout lacking both desc_text and
    // title_text reports only desc_text.
    missingId: {
      AppCompatImageView coverImage = rootView.findViewById(R.id.cover_image);
      if (coverImage == null) {
        id = R.id.cover_image;
        break missingId;
      }

      TextView descText = rootView.findViewById(R.id.desc_text);
      if (descText == null) {
        id = R.id.desc_text;
        break missingId;
      }

      ShapeTextView startUse = rootView.findViewById(R.id.start_use);
      if (startUse == null) {
        id = R.id.start_use;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before any
      // binding is returned.
      return new ItemBannerIntroduceBinding((ConstraintLayout) rootView, coverImage, descText,
          startUse, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
