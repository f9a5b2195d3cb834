/*
 * Binds the toast_common_photo_default layout, a RadiusCardView root with an ImageView and a
 * TextView, to typed fields. Both inflate overloads finish in bind, which checks the children in
 * order and throws with the resource name of the first that findViewById cannot find.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.RadiusCardView;

public final class ToastCommonPhotoDefaultBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvTitleToast;

  private ToastCommonPhotoDefaultBinding(@NonNull RadiusCardView rootView,
      @NonNull ImageView statusIcon, @NonNull TextView tvTitleToast) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.tvTitleToast = tvTitleToast;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCommonPhotoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonPhotoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params, and attaching is left to the check
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toast_common_photo_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonPhotoDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      // Reaching here means status_icon was found; id now tracks tv_title_toast, so a failure
      // below reports that name.
      id = R.id.tv_title_toast;
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      return new ToastCommonPhotoDefaultBinding((RadiusCardView) rootView, statusIcon, tvTitleToast);
    }
    // getResourceName returns package:type/entry, for example a name ending in id/tv_title_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
