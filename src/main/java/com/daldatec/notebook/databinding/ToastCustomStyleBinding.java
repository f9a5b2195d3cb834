/*
 * Binds the toast_custom_style layout: a RadiusCardView root with an AppCompatImageView and a
 * TextView. Inflating routes through the three-argument inflate into bind. bind finds image_view
 * and then tv_title_toast by id and throws with the resource name of the first missing one.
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

public final class ToastCustomStyleBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvTitleToast;

  private ToastCustomStyleBinding(@NonNull RadiusCardView rootView,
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
  public static ToastCustomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent but attaching is done below, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.toast_custom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_view;
      // findViewById is generic, so a view with this id that is not an AppCompatImageView throws
      // ClassCastException on this assignment rather than the missing-view error.
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_title_toast;
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      return new ToastCustomStyleBinding((RadiusCardView) rootView, imageView, tvTitleToast);
    }
    // The name has package:type/entry form, such as one ending in id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
