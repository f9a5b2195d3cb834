/*
 * Binds the phone list cell, holding a phone text view and a top line view under a LinearLayout
 * root. The inflate overloads create the cell and call bind, which checks phone_text then top_line
 * and throws on the first missing one.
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

public final class ItemPhoneListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final View topLine;

  private ItemPhoneListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneText,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.phoneText = phoneText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the result stands alone until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_list_cell, parent, false);
    // Only here is the view added to the parent, so a true flag with a null parent fails at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneListCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView phoneText = rootView.findViewById(R.id.phone_text);
      if (phoneText == null) {
        id = R.id.phone_text;
        break missingId;
      }

      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        id = R.id.top_line;
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemPhoneListCellBinding((LinearLayout) rootView, phoneText, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
