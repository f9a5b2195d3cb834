/*
 * Holds the inflated contact info template layout with references to its bottom line, title text
 * and subtitle text views. The inflate overloads create the tree and pass it to bind, which looks
 * up each child by id, fails on the first absent one and builds the holder; bind also accepts a
 * tree inflated elsewhere.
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

public final class ItemContactInfoTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private ItemContactInfoTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; the view joins it only
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_contact_info_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom line, subtitle, title, so if several are absent only the
    // first one, bottom_line, is named in the exception.
    missingId: {
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        id = R.id.bottom_line;
        break missingId;
      }

      TextView subTitleText = rootView.findViewById(R.id.sub_title_text);
      if (subTitleText == null) {
        id = R.id.sub_title_text;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      return new ItemContactInfoTemplateBinding((LinearLayout) rootView, bottomLine, subTitleText,
          titleText);
    }
    // getResourceName gives the full package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
