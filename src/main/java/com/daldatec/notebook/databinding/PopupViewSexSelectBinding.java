/*
 * Holds typed references to the sex selection popup: a cancel text, a commit text and a WheelView.
 * Both inflate overloads lead to bind, which finds each child by ID before it calls the private
 * constructor. Every field is therefore non-null once an instance exists.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.daldatec.notebook.R;

public final class PopupViewSexSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final WheelView sexWheel;

  private PopupViewSexSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView commitText, @NonNull WheelView sexWheel) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.sexWheel = sexWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload passes null here with attachToParent false, so the root is inflated
    // without layout params from any container and is never added to one.
    View root = inflater.inflate(R.layout.popup_view_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewSexSelectBinding bind(@NonNull View rootView) {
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

      id = R.id.sex_wheel;
      WheelView sexWheel = rootView.findViewById(id);
      if (sexWheel == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A layout whose top-level view is not a
      // LinearLayout fails here with a ClassCastException, even when all three children exist.
      return new PopupViewSexSelectBinding((LinearLayout) rootView, cancelText, commitText,
          sexWheel);
    }
    // Turns the ID left in id by the failed lookup into its resource name, of the form
    // package:id/entry. For example, the name ends in id/sex_wheel when only the wheel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
