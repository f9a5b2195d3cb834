/*
 * Wraps the date wheel popup, which holds a cancel text, a commit text and a DateWheelLayout under
 * a LinearLayout root. inflate builds the view tree and bind resolves it. bind either returns a
 * complete object or throws; it never returns a partial result.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.daldatec.notebook.R;

public final class PopupViewYmdSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final DateWheelLayout ymdLayout;

  private PopupViewYmdSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView commitText, @NonNull DateWheelLayout ymdLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.ymdLayout = ymdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewYmdSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewYmdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so root is the popup layout
    // and not parent. The explicit addView below attaches it when requested, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.popup_view_ymd_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewYmdSelectBinding bind(@NonNull View rootView) {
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

      // The date wheel is checked last of the three, so it is reported only when both texts exist.
      id = R.id.ymd_layout;
      DateWheelLayout ymdLayout = rootView.findViewById(id);
      if (ymdLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. It must be a LinearLayout, and getRoot() later
      // returns this same instance.
      return new PopupViewYmdSelectBinding((LinearLayout) rootView, cancelText, commitText,
          ymdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
