/*
 * Wraps the popup_view_contact_attr layout, whose RelativeLayout root holds a normal TextView, a
 * top arrow, and up and down image pairs for birthday, gender and know. inflate builds the tree
 * and passes its root to bind. bind checks the eight children one by one and only then builds the
 * instance, so a binding never holds a null field. Callers reach each view through the public
 * final fields and the root through getRoot.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class PopupViewContactAttrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView birthdayDown;

  @NonNull
  public final AppCompatImageView birthdayTop;

  @NonNull
  public final AppCompatImageView genderDown;

  @NonNull
  public final AppCompatImageView genderTop;

  @NonNull
  public final AppCompatImageView knowDown;

  @NonNull
  public final AppCompatImageView knowTop;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final AppCompatImageView topArrow;

  private PopupViewContactAttrBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView birthdayDown, @NonNull AppCompatImageView birthdayTop,
      @NonNull AppCompatImageView genderDown, @NonNull AppCompatImageView genderTop,
      @NonNull AppCompatImageView knowDown, @NonNull AppCompatImageView knowTop,
      @NonNull TextView normalText, @NonNull AppCompatImageView topArrow) {
    this.rootView = rootView;
    this.birthdayDown = birthdayDown;
    this.birthdayTop = birthdayTop;
    this.genderDown = genderDown;
    this.genderTop = genderTop;
    this.knowDown = knowDown;
    this.knowTop = knowTop;
    this.normalText = normalText;
    this.topArrow = topArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewContactAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to apply to, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewContactAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because addView below does the attaching;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.popup_view_contact_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewContactAttrBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id at that view's id; for
    // example, if gender_top is missing after the first three succeed, the message names
    // gender_top and later views are never searched.
    missingId: {
      id = R.id.birthday_down;
      // findViewById searches the root and its descendants; if the found view is not an
      // AppCompatImageView, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppCompatImageView birthdayDown = rootView.findViewById(id);
      if (birthdayDown == null) {
        break missingId;
      }

      id = R.id.birthday_top;
      AppCompatImageView birthdayTop = rootView.findViewById(id);
      if (birthdayTop == null) {
        break missingId;
      }

      id = R.id.gender_down;
      AppCompatImageView genderDown = rootView.findViewById(id);
      if (genderDown == null) {
        break missingId;
      }

      id = R.id.gender_top;
      AppCompatImageView genderTop = rootView.findViewById(id);
      if (genderTop == null) {
        break missingId;
      }

      id = R.id.know_down;
      AppCompatImageView knowDown = rootView.findViewById(id);
      if (knowDown == null) {
        break missingId;
      }

      id = R.id.know_top;
      AppCompatImageView knowTop = rootView.findViewById(id);
      if (knowTop == null) {
        break missingId;
      }

      id = R.id.normal_text;
      TextView normalText = rootView.findViewById(id);
      if (normalText == null) {
        break missingId;
      }

      id = R.id.top_arrow;
      AppCompatImageView topArrow = rootView.findViewById(id);
      if (topArrow == null) {
        break missingId;
      }

      return new PopupViewContactAttrBinding((RelativeLayout) rootView, birthdayDown, birthdayTop,
          genderDown, genderTop, knowDown, knowTop, normalText, topArrow);
    }
    // getResourceName turns the int id into a package:type/entry name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
