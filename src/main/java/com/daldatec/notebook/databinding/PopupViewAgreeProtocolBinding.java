/*
 * Gives typed access to the popup_view_agree_protocol layout: agree and disagree buttons and a
 * title label under a LinearLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three children in order and returns a complete binding or throws
 * naming the first missing ID.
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

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

/**
 * 同意协议
 */
public final class PopupViewAgreeProtocolBinding implements ViewBinding {
  /**
   * Layout root; the cast in bind needs a LinearLayout root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView agreeText;

  @NonNull
  public final ShapeTextView disAgreeText;

  @NonNull
  public final TextView titleText;

  private PopupViewAgreeProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView agreeText, @NonNull ShapeTextView disAgreeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.disAgreeText = disAgreeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached view whose root layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout root; a manual addView follows
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_agree_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewAgreeProtocolBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched, so a break names the first missing view; for example, a
    // layout with agree_text but no dis_agree_text reports dis_agree_text and never looks up
    // title_text.
    int id;
    missingId: {
      // The view under agree_text must be a ShapeTextView or a subclass, or the assignment throws
      // ClassCastException before the null check.
      id = R.id.agree_text;
      ShapeTextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.dis_agree_text;
      // dis_agree_text must be a ShapeTextView, like agree_text, or the assignment throws
      // ClassCastException.
      ShapeTextView disAgreeText = rootView.findViewById(id);
      if (disAgreeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupViewAgreeProtocolBinding((LinearLayout) rootView, agreeText, disAgreeText,
          titleText);
    }
    // Reached only by a break, with id still holding the missing view's ID, which getResourceName
    // turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
