/*
 * Binds the toast_error_style layout: a RadiusCardView root containing an AppCompatImageView and a
 * TextView. inflate builds the view tree and hands it to bind, which resolves the two children in
 * order and throws a NullPointerException carrying the resource name of the first absent one.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.RadiusCardView;

public final class ToastErrorStyleBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvTitleToast;

  private ToastErrorStyleBinding(@NonNull RadiusCardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView tvTitleToast) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitleToast = tvTitleToast;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastErrorStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached to it below when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.toast_error_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error below always names the view that just
      // failed.
      id = R.id.tv_title_toast;
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      // Only now is the root cast, so a root that is not a RadiusCardView throws
      // ClassCastException after both children resolve.
      return new ToastErrorStyleBinding((RadiusCardView) rootView, imageView, tvTitleToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
