/*
 * Binds the toast_common_error_default layout: a RadiusCardView root holding an ImageView and a
 * TextView. Inflating goes through the three-argument inflate into bind. bind resolves both
 * children by id in a fixed order and throws a NullPointerException with the resource name of the
 * first one missing.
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

public final class ToastCommonErrorDefaultBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvTitleToast;

  private ToastCommonErrorDefaultBinding(@NonNull RadiusCardView rootView,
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
  public static ToastCommonErrorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonErrorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so passing true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.toast_common_error_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonErrorDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // status_icon is looked up first, so when both children are absent the error names
      // status_icon, not tv_title_toast.
      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_toast;
      TextView tvTitleToast = rootView.findViewById(id);
      if (tvTitleToast == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RadiusCardView
      // throws ClassCastException instead of the missing-view error.
      return new ToastCommonErrorDefaultBinding((RadiusCardView) rootView, statusIcon,
          tvTitleToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
