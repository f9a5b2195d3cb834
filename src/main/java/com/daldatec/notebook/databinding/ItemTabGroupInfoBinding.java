/*
 * Gives typed access to the item_tab_group_info layout: a LinearLayout root and its single
 * info_text ShapeTextView. The inflate overloads inflate the layout and delegate to bind. bind
 * either finds info_text and builds the holder, or throws with its resource name.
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

public final class ItemTabGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView infoText;

  private ItemTabGroupInfoBinding(@NonNull LinearLayout rootView,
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
  public static ItemTabGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is done explicitly after inflating, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // info_text is the only required child, so a layout without it always ends at the throw
      // below.
      ShapeTextView infoText = rootView.findViewById(R.id.info_text);
      if (infoText == null) {
        id = R.id.info_text;
        break missingId;
      }

      // A root of any class other than LinearLayout fails here with ClassCastException rather than
      // the missing-view message.
      return new ItemTabGroupInfoBinding((LinearLayout) rootView, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
