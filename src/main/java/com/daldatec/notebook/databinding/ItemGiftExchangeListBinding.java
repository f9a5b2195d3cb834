/*
 * Binds an editable gift exchange row: date and get-back labels, money and note input fields and a
 * remove image button. The inflate overloads create the row from its layout and pass it to bind,
 * which finds all five children by id, stopping at the first missing one with an exception, and
 * wraps them with the LinearLayout root.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemGiftExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView getBackText;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final AppCompatImageView removeBtn;

  private ItemGiftExchangeListBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView getBackText, @NonNull EditText moneyEt, @NonNull EditText noteEt,
      @NonNull AppCompatImageView removeBtn) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.getBackText = getBackText;
    this.moneyEt = moneyEt;
    this.noteEt = noteEt;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ItemGiftExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from adding the view itself, so the view is added at most
    // once, by the branch below.
    View root = inflater.inflate(R.layout.item_gift_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftExchangeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup fills one local; reaching the return means all five were found, so the holder
    // never carries a null child.
    missingId: {
      TextView dateText = rootView.findViewById(R.id.date_text);
      if (dateText == null) {
        id = R.id.date_text;
        break missingId;
      }

      TextView getBackText = rootView.findViewById(R.id.get_back_text);
      if (getBackText == null) {
        id = R.id.get_back_text;
        break missingId;
      }

      EditText moneyEt = rootView.findViewById(R.id.money_et);
      if (moneyEt == null) {
        id = R.id.money_et;
        break missingId;
      }

      EditText noteEt = rootView.findViewById(R.id.note_et);
      if (noteEt == null) {
        id = R.id.note_et;
        break missingId;
      }

      AppCompatImageView removeBtn = rootView.findViewById(R.id.remove_btn);
      if (removeBtn == null) {
        id = R.id.remove_btn;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGiftExchangeListBinding((LinearLayout) rootView, dateText, getBackText,
          moneyEt, noteEt, removeBtn);
    }
    // The label and this local share a name, which Java allows because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
