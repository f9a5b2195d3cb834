/*
 * Binds the activity_template_introduce layout, whose root is a LinearLayout, to its two required
 * children, title_bar and top_view. inflate builds the hierarchy and defers to bind, which looks
 * both up by ID and throws naming the first one that is absent.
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

public final class ActivityTemplateIntroduceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QiyuTitleBar titleBar;

  @NonNull
  public final View topView;

  private ActivityTemplateIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull QiyuTitleBar titleBar, @NonNull View topView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if asked, happens only after inflating with false, so bind gets the layout root
    // rather than the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // title_bar is checked before top_view, so when both are absent the message names title_bar.
    missingId: {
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

      // The cast requires the root to be a LinearLayout, or it throws a ClassCastException.
      return new ActivityTemplateIntroduceBinding((LinearLayout) rootView, titleBar, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
