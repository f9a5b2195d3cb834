/*
 * Binds the toast_normal_style layout, a RadiusCardView root holding one TextView. The two inflate
 * overloads share one path into bind, which finds tv_title_toast by id and throws a
 * NullPointerException naming that resource if it is missing.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.RadiusCardView;

public final class ToastNormalStyleBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextView tvTitleToast;

  private ToastNormalStyleBinding(@NonNull RadiusCardView rootView,
      @NonNull TextView tvTitleToast) {
    this.rootView = rootView;
    this.tvTitleToast = tvTitleToast;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNormalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNormalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand right after. attachToParent true with a null parent fails at
    // addView, while false leaves the view detached.
    View root = inflater.inflate(R.layout.toast_normal_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNormalStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_title_toast;
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      // The root must itself be a RadiusCardView, or this cast throws ClassCastException.
      return new ToastNormalStyleBinding((RadiusCardView) rootView, tvTitleToast);
    }
    // getResourceName gives package:type/entry, here ending in id/tv_title_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
