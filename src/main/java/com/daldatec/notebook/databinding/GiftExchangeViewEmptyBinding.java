/*
 * Binds the empty-state layout, whose RelativeLayout root serves both as the root and as
 * emptyView. Inside it are an ImageView and a TextView, found by id. inflate builds the tree and
 * calls bind, which returns a binding only when both children are present and otherwise throws
 * naming the missing id.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class GiftExchangeViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * This field holds the same object as rootView, so changes through emptyView, such as
   * visibility, affect the whole root.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView noData;

  private GiftExchangeViewEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull RelativeLayout emptyView, @NonNull TextView noData) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftExchangeViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftExchangeViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below. attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.gift_exchange_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftExchangeViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The root layout itself is the empty view.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      // id is reassigned only here. Until this line, a break would still report empty_icon, and
      // emptyView needs no check because it is the root itself.
      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once above for emptyView, so a root that is
      // not a RelativeLayout throws ClassCastException.
      return new GiftExchangeViewEmptyBinding((RelativeLayout) rootView, emptyIcon, emptyView,
          noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
