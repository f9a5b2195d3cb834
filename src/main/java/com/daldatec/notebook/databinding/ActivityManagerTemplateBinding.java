/*
 * Binds the views of the activity_manager_template layout, rooted in a LinearLayout, to four typed
 * final fields. inflate inflates the layout and delegates to bind. bind looks up delete_ll,
 * sort_ll, title_bar and top_view in that order and returns a binding only when all four are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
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
import com.daldatec.notebook.ui.title_bar.QiyuTitleBar;

public final class ActivityManagerTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final QiyuTitleBar titleBar;

  @NonNull
  public final View topView;

  /**
   * Private; reached only from bind, with views already confirmed non-null.
   */
  private ActivityManagerTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull LinearLayout sortLl, @NonNull QiyuTitleBar titleBar,
      @NonNull View topView) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.sortLl = sortLl;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than the parent. The
    // root is attached by hand below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_manager_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only sort_ll is missing, delete_ll is found, the break at sort_ll skips
      // title_bar and top_view, and the message names sort_ll.
      id = R.id.delete_ll;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = rootView.findViewById(id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QiyuTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ActivityManagerTemplateBinding((LinearLayout) rootView, deleteLl, sortLl, titleBar,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
