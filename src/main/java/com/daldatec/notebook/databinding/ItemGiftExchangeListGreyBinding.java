/*
 * Binds the grey gift exchange list item, exposing its action type text and an add record image
 * view alongside the LinearLayout root. Inflating delegates to bind, which checks both children in
 * order and throws for the first one missing.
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

public final class ItemGiftExchangeListGreyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTypeText;

  @NonNull
  public final AppCompatImageView addRecord;

  private ItemGiftExchangeListGreyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTypeText, @NonNull AppCompatImageView addRecord) {
    this.rootView = rootView;
    this.actionTypeText = actionTypeText;
    this.addRecord = addRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static ItemGiftExchangeListGreyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftExchangeListGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_exchange_list_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftExchangeListGreyBinding bind(@NonNull View rootView) {
    int id;
    // If action_type_text is missing, add_record is never looked up and the exception names
    // action_type_text even when add_record is missing too.
    missingId: {
      TextView actionTypeText = rootView.findViewById(R.id.action_type_text);
      if (actionTypeText == null) {
        id = R.id.action_type_text;
        break missingId;
      }

      AppCompatImageView addRecord = rootView.findViewById(R.id.add_record);
      if (addRecord == null) {
        id = R.id.add_record;
        break missingId;
      }

      return new ItemGiftExchangeListGreyBinding((LinearLayout) rootView, actionTypeText, addRecord);
    }
    // The id held here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
