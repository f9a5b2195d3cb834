/*
 * Binds the item_contact_info_info layout, a LinearLayout that holds one ShapeTextView with the ID
 * info_text. inflate creates the views and passes the root to bind. bind looks up info_text,
 * throws if it is absent, and returns a binding holding the root and that view.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

public final class ItemContactInfoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView infoText;

  private ItemContactInfoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; the view is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_info_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoInfoBinding bind(@NonNull View rootView) {
    ShapeTextView infoText = rootView.findViewById(R.id.info_text);
    if (infoText == null) {
      // The failure message names info_text by its resource name.
      String missingId = rootView.getResources().getResourceName(R.id.info_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemContactInfoInfoBinding((LinearLayout) rootView, infoText);
  }
}
