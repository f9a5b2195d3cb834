/*
 * Binds the best match search result row, keeping only its bottom line view next to the
 * RelativeLayout root. With a single child, bind needs no labeled block and throws directly when
 * the lookup fails.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemSearchResultBestMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  private ItemSearchResultBestMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBestMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBestMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this row's root, not the parent.
    View root = inflater.inflate(R.layout.item_search_result_best_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBestMatchBinding bind(@NonNull View rootView) {
    // findViewById checks the root and its descendants for bottom_line.
    View bottomLine = rootView.findViewById(R.id.bottom_line);
    if (bottomLine == null) {
      // The resource name is resolved only on this failure path.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.bottom_line)));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemSearchResultBestMatchBinding((RelativeLayout) rootView, bottomLine);
  }
}
