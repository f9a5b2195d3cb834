/*
 * Binds the gift exchange info list item layout, keeping its root plus the date, get-back, money
 * and note text views as fields. Both inflate overloads create the tree and delegate to bind,
 * which resolves the four children by id in a fixed order and throws on the first one absent
 * instead of returning a partly filled holder.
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

public final class ItemGiftExchangeInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView getBackText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView noteText;

  /**
   * Only bind calls this constructor, after every child has been found non-null, which upholds the
   * NonNull marks on the fields.
   */
  private ItemGiftExchangeInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull TextView getBackText, @NonNull TextView moneyText,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.getBackText = getBackText;
    this.moneyText = moneyText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftExchangeInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftExchangeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_exchange_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftExchangeInfoListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if note_text is absent, the first three lookups succeed, id becomes note_text
    // and the break jumps straight to the throw below.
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

      TextView moneyText = rootView.findViewById(R.id.money_text);
      if (moneyText == null) {
        id = R.id.money_text;
        break missingId;
      }

      TextView noteText = rootView.findViewById(R.id.note_text);
      if (noteText == null) {
        id = R.id.note_text;
        break missingId;
      }

      return new ItemGiftExchangeInfoListBinding((LinearLayout) rootView, dateText, getBackText,
          moneyText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
