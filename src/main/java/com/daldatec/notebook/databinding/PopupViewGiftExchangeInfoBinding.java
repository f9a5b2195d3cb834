/*
 * Holds typed references to the popup_view_gift_exchange_info layout: a LinearLayout root whose
 * children include eight text views, a RecyclerView, a nested LinearLayout and a plain View. bind
 * checks the eleven ids one after another and builds the instance only once every lookup is
 * non-null. The inflate overloads just produce the tree and pass it in, adding it to a parent
 * first when asked.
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

public final class PopupViewGiftExchangeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView editText;

  /**
   * Typed as plain View, so whatever widget sits under the line id is accepted without any cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView oneIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView sumMoneyText;

  /**
   * Held as a LinearLayout, so the view under tab_ll must be one, or the lookup assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView threeIndex;

  @NonNull
  public final TextView twoIndex;

  private PopupViewGiftExchangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView countText, @NonNull TextView editText,
      @NonNull View line, @NonNull TextView oneIndex, @NonNull RecyclerView recyclerView,
      @NonNull TextView sortText, @NonNull TextView sumMoneyText, @NonNull LinearLayout tabLl,
      @NonNull TextView threeIndex, @NonNull TextView twoIndex) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.countText = countText;
    this.editText = editText;
    this.line = line;
    this.oneIndex = oneIndex;
    this.recyclerView = recyclerView;
    this.sortText = sortText;
    this.sumMoneyText = sumMoneyText;
    this.tabLl = tabLl;
    this.threeIndex = threeIndex;
    this.twoIndex = twoIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewGiftExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewGiftExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below, and that call requires a non-null parent
    // when attachToParent is true; the parent argument here only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.popup_view_gift_exchange_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewGiftExchangeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters, and the first null breaks out
    // with id still set to that lookup; for example, sort_text is reported when only it is absent.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.one_index;
      TextView oneIndex = rootView.findViewById(id);
      if (oneIndex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = rootView.findViewById(id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.sum_money_text;
      TextView sumMoneyText = rootView.findViewById(id);
      if (sumMoneyText == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = rootView.findViewById(id);
      if (tabLl == null) {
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

      // The root is cast only after all eleven children are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than a missing-view error.
      return new PopupViewGiftExchangeInfoBinding((LinearLayout) rootView, cancelText, countText,
          editText, line, oneIndex, recyclerView, sortText, sumMoneyText, tabLl, threeIndex,
          twoIndex);
    }
    // getResourceName gives the package:id/name form of the id that failed, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
