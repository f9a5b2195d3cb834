/*
 * Binds the toast_common_photo_default_vertical layout: a RadiusCardView root containing an
 * ImageView and a TextView with the same ids as the other toast bindings. inflate builds the view
 * and passes it to bind, which resolves each child by id and throws a NullPointerException naming
 * the first missing one.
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

public final class ToastCommonPhotoDefaultVerticalBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvTitleToast;

  private ToastCommonPhotoDefaultVerticalBinding(@NonNull RadiusCardView rootView,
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
  public static ToastCommonPhotoDefaultVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonPhotoDefaultVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added to parent below only when
    // it is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_common_photo_default_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonPhotoDefaultVerticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.status_icon;
      // findViewById searches the root and all its descendants, so the icon may be nested at any
      // depth.
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_toast;
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      // Both children were found here, but a root that is not a RadiusCardView still throws
      // ClassCastException.
      return new ToastCommonPhotoDefaultVerticalBinding((RadiusCardView) rootView, statusIcon,
          tvTitleToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
