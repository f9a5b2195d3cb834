/*
 * Holds typed references to the views of popup_view_gift_exchange: a LinearLayout root with six
 * text views and a RecyclerView. The inflate overloads create the tree and delegate to bind. bind
 * resolves the seven children by id in alphabetical order of their ids and stops at the first one
 * missing, so a built instance never has a null field.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class PopupViewGiftExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView oneIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView threeIndex;

  @NonNull
  public final TextView twoIndex;

  @NonNull
  public final TextView typeTitleText;

  private PopupViewGiftExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView finishText, @NonNull TextView oneIndex,
      @NonNull RecyclerView recyclerView, @NonNull TextView threeIndex,
      @NonNull TextView twoIndex, @NonNull TextView typeTitleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.finishText = finishText;
    this.oneIndex = oneIndex;
    this.recyclerView = recyclerView;
    this.threeIndex = threeIndex;
    this.twoIndex = twoIndex;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, and the
    // manual addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_view_gift_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewGiftExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the view that was
    // missing; with both one_index and two_index absent, one_index is reported because it is
    // searched first.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.one_index;
      TextView oneIndex = rootView.findViewById(id);
      if (oneIndex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If the view under recycler_view is not a RecyclerView, this assignment throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.three_index;
      TextView threeIndex = rootView.findViewById(id);
      if (threeIndex == null) {
        break missingId;
      }

      id = R.id.two_index;
      TextView twoIndex = rootView.findViewById(id);
      if (twoIndex == null) {
        break missingId;
      }

      id = R.id.type_title_text;
      TextView typeTitleText = rootView.findViewById(id);
      if (typeTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new PopupViewGiftExchangeBinding((LinearLayout) rootView, cancelText, finishText,
          oneIndex, recyclerView, threeIndex, twoIndex, typeTitleText);
    }
    // The resource name of the failing id, such as the entry for type_title_text, is appended to
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
