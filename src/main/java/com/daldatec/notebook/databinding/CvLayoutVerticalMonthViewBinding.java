/*
 * Inflates a month layout whose root is a LinearLayout, and binds its month text view, divider
 * view and container frame into final fields. Both inflate overloads first create a detached root
 * and optionally add it to a parent. They then pass it to bind, which looks up each view by id and
 * throws if any is missing.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class CvLayoutVerticalMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentMonthView;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout monthContainer;

  private CvLayoutVerticalMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentMonthView, @NonNull View line,
      @NonNull FrameLayout monthContainer) {
    this.rootView = rootView;
    this.currentMonthView = currentMonthView;
    this.line = line;
    this.monthContainer = monthContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching, so attachToParent alone decides the add. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.cv_layout_vertical_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.current_month_view;
      AppCompatTextView currentMonthView = rootView.findViewById(id);
      if (currentMonthView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_container;
      FrameLayout monthContainer = rootView.findViewById(id);
      if (monthContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, after all lookups have succeeded.
      return new CvLayoutVerticalMonthViewBinding((LinearLayout) rootView, currentMonthView, line,
          monthContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
