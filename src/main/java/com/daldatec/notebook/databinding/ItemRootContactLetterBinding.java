/*
 * Binds the root contact letter row: a RelativeLayout holding a letter text view and a bottom line
 * view. Both inflate methods create the row and pass it to bind, which finds the two children and
 * throws for the first absent one.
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

public final class ItemRootContactLetterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView letterText;

  private ItemRootContactLetterBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull TextView letterText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.letterText = letterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootContactLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootContactLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_root_contact_letter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootContactLetterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only on failure.
    missingId: {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemRootContactLetterBinding((RelativeLayout) rootView, bottomLine, letterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
