/*
 * Binds a dialog layout with one commit button, a divider and a title under a LinearLayout root.
 * inflate builds the tree detached, optionally adds it to the parent, and then bind resolves each
 * view by id, rejecting the layout if one is missing. Unlike DialogCommonOneButtonBinding there is
 * no msg_text lookup, so a layout without that id still binds.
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

public final class DialogCommonSingleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleText;

  private DialogCommonSingleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn, @NonNull View line, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.line = line;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // after inflation has already happened.
    View root = inflater.inflate(R.layout.dialog_common_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null, so every public field is
      // set.
      return new DialogCommonSingleButtonBinding((LinearLayout) rootView, commitBtn, line,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
