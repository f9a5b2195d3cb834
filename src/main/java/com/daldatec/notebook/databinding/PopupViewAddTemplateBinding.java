/*
 * Gives typed access to the popup_view_add_template layout: add, edit and manager labels under a
 * ShapeLinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds all three labels in order or throws naming the first missing one.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.daldatec.notebook.R;

/**
 * 添加模板
 */
public final class PopupViewAddTemplateBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, and getRoot returns that narrower type, so callers can use
   * its shape styling without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView managerText;

  private PopupViewAddTemplateBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView addText, @NonNull TextView editText, @NonNull TextView managerText) {
    this.rootView = rootView;
    this.addText = addText;
    this.editText = editText;
    this.managerText = managerText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the result is detached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the returned view is the layout root; attaching is then done
    // manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_add_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewAddTemplateBinding bind(@NonNull View rootView) {
    // Searched as add_text, edit_text, manager_text. If add_text is found and edit_text is not,
    // the exception names edit_text, and manager_text is skipped.
    int id;
    missingId: {
      id = R.id.add_text;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.manager_text;
      TextView managerText = rootView.findViewById(id);
      if (managerText == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout passes every lookup and only fails here with
      // ClassCastException.
      return new PopupViewAddTemplateBinding((ShapeLinearLayout) rootView, addText, editText,
          managerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
