/*
 * Gives typed access to the layout_toast view: one content label under a RelativeLayout root. Both
 * inflate overloads inflate the layout and pass the root to bind. bind returns a binding only when
 * tv_content_default is present.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

/**
 * 提示框
 */
public final class LayoutToastBinding implements ViewBinding {
  /**
   * Root view. bind casts to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentDefault;

  private LayoutToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentDefault) {
    this.rootView = rootView;
    this.tvContentDefault = tvContentDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view and ignores the root's layout_ attributes, since there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; a manual addView follows
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure names tv_content_default, read back through
    // getResourceName into its full resource name.
    int id;
    missingId: {
      id = R.id.tv_content_default;
      TextView tvContentDefault = rootView.findViewById(id);
      if (tvContentDefault == null) {
        break missingId;
      }

      return new LayoutToastBinding((RelativeLayout) rootView, tvContentDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
