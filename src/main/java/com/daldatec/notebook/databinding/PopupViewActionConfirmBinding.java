/*
 * Gives typed access to the popup_view_action_confirm layout: cancel, commit, message and title
 * labels under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the four labels in order and either returns a binding with every field set
 * or throws naming the first absent ID.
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

/**
 * 操作确认
 */
public final class PopupViewActionConfirmBinding implements ViewBinding {
  /**
   * Layout root; must be a LinearLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView titleText;

  private PopupViewActionConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView commitText, @NonNull TextView msgText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.msgText = msgText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewActionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and the root's layout_ attributes go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewActionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. The separate addView
    // runs only when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_action_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewActionConfirmBinding bind(@NonNull View rootView) {
    // Lookups go cancel_text, commit_text, msg_text, title_text. If commit_text is absent, the
    // break leaves id at commit_text, so that name is reported even if msg_text or title_text are
    // also absent.
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupViewActionConfirmBinding((LinearLayout) rootView, cancelText, commitText,
          msgText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
