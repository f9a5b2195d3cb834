/*
 * Binds a two-button dialog layout: cancel and commit text views, a divider, a message and a title
 * under a LinearLayout root. inflate always creates the tree without attaching, adds it to a
 * parent only when asked, and returns bind's result, so both inflate paths share one validation.
 * bind looks views up in the order cancel_btn, commit_btn, line, msg_text, title_text, and the
 * thrown message names the first one not found.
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

public final class DialogCommonTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView titleText;

  private DialogCommonTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView commitBtn, @NonNull View line,
      @NonNull TextView msgText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.commitBtn = commitBtn;
    this.line = line;
    this.msgText = msgText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_two_button, parent, false);
    // The add comes after an inflation done with attachToRoot false, so parent receives a root
    // whose params were generated for that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // For example, a layout missing both cancel_btn and title_text fails here on cancel_btn,
      // because the block is left before title_text is ever looked up.
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The root cast runs last, so a missing id is reported before a wrong root type would be.
      return new DialogCommonTwoButtonBinding((LinearLayout) rootView, cancelBtn, commitBtn, line,
          msgText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
