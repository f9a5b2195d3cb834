/*
 * Binds the activity_app_guide layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up the banner and jump_text children and keeps them with the
 * ConstraintLayout root. The lookups run once, so callers read fields afterwards instead of
 * calling findViewById again.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

public final class ActivityAppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ShapeTextView jumpText;

  private ActivityAppGuideBinding(@NonNull ConstraintLayout rootView, @NonNull BGABanner banner,
      @NonNull ShapeTextView jumpText) {
    this.rootView = rootView;
    this.banner = banner;
    this.jumpText = jumpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets parent supply layout params. The view is attached
    // separately below, so bind always receives this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_app_guide, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so the first absent child breaks out
    // with id naming that child.
    missingId: {
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.jump_text;
      ShapeTextView jumpText = rootView.findViewById(id);
      if (jumpText == null) {
        break missingId;
      }

      return new ActivityAppGuideBinding((ConstraintLayout) rootView, banner, jumpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
