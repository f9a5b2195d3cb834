/*
 * Binds the toast_common_default layout: a RadiusCardView root with one TextView. The one-argument
 * inflate delegates to the three-argument one, which inflates and calls bind. bind looks the text
 * view up by id and throws a NullPointerException naming the resource when it is absent.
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

public final class ToastCommonDefaultBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextView tvTitleToast;

  private ToastCommonDefaultBinding(@NonNull RadiusCardView rootView,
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
  public static ToastCommonDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toast_common_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_title_toast;
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      return new ToastCommonDefaultBinding((RadiusCardView) rootView, tvTitleToast);
    }
    // getResourceName gives package:type/entry, so the message ends in id/tv_title_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
