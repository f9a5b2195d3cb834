/*
 * Binds the phone contact letter row, which has a RelativeLayout root holding a letter text view
 * and a bottom line view. Inflating delegates to bind, which looks up both children and throws
 * naming the first missing one.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemPhoneContactLetterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView letterText;

  private ItemPhoneContactLetterBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull TextView letterText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.letterText = letterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, narrower than the View the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static ItemPhoneContactLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneContactLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this row's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_phone_contact_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneContactLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_line is checked before letter_text, so it is the one reported when both are absent.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        id = R.id.bottom_line;
        break missingId;
      }

      TextView letterText = rootView.findViewById(R.id.letter_text);
      if (letterText == null) {
        id = R.id.letter_text;
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPhoneContactLetterBinding((RelativeLayout) rootView, bottomLine, letterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
