/*
 * Wraps the popup_view_delete_contact layout, a LinearLayout root with cancel and delete
 * ShapeTextViews. inflate builds the tree and passes the root to bind, which finds both buttons
 * and throws if either is missing.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

public final class PopupViewDeleteContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final ShapeTextView deleteBtn;

  private PopupViewDeleteContactBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView cancelBtn, @NonNull ShapeTextView deleteBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params, and the flag triggers
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_delete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewDeleteContactBinding bind(@NonNull View rootView) {
    int id;
    // cancel_btn is checked first, so if both are missing the message names cancel_btn; id always
    // tracks the view being sought.
    missingId: {
      id = R.id.cancel_btn;
      // A view with this id that is not a ShapeTextView throws ClassCastException here instead of
      // reaching the null check.
      ShapeTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ShapeTextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      return new PopupViewDeleteContactBinding((LinearLayout) rootView, cancelBtn, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
