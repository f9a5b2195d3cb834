/*
 * Binds the view_empty_home_contact layout: a LinearLayout root holding one SuperButton. Both
 * inflate overloads lead to bind, which finds sync_btn by id and throws a NullPointerException
 * with its resource name when it is absent.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.super_button.SuperButton;

public final class ViewEmptyHomeContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton syncBtn;

  private ViewEmptyHomeContactBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton syncBtn) {
    this.rootView = rootView;
    this.syncBtn = syncBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyHomeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyHomeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching happens below, so true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_empty_home_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyHomeContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sync_btn;
      // A view with this id that is not a SuperButton throws ClassCastException on assignment,
      // since findViewById returns a generic type.
      SuperButton syncBtn = rootView.findViewById(id);
      if (syncBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ViewEmptyHomeContactBinding((LinearLayout) rootView, syncBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
