/*
 * Binds the views of the activity_edit_template layout, rooted in a LinearLayout, to seven typed
 * final fields. The inflate methods inflate that layout and delegate to bind, and bind also
 * accepts a root inflated elsewhere. bind searches for the ids in a fixed order and builds the
 * binding only once all seven are found. The first id that resolves to null ends the search and is
 * named in a thrown NullPointerException.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;
import com.daldatec.notebook.ui.title_bar.QiyuTitleBar;

public final class ActivityEditTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout resetLl;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Typed ShapeTextView, so the assignment in bind throws ClassCastException if template_name
   * belongs to another view type.
   */
  @NonNull
  public final ShapeTextView templateName;

  @NonNull
  public final QiyuTitleBar titleBar;

  @NonNull
  public final ShapeEditText titleEt;

  @NonNull
  public final View topView;

  /**
   * Private; bind is its only caller and passes views that were already checked for null.
   */
  private ActivityEditTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull LinearLayout resetLl,
      @NonNull TagFlowLayout tagLayout, @NonNull ShapeTextView templateName,
      @NonNull QiyuTitleBar titleBar, @NonNull ShapeEditText titleEt, @NonNull View topView) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.resetLl = resetLl;
    this.tagLayout = tagLayout;
    this.templateName = templateName;
    this.titleBar = titleBar;
    this.titleEt = titleEt;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so that the inflater returns the root rather than the parent;
    // attaching is then done by addView, and bind walks the same tree either way.
    View root = inflater.inflate(R.layout.activity_edit_template, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTemplateBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which the error path turns into a
    // resource name.
    int id;
    missingId: {
      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.reset_ll;
      LinearLayout resetLl = rootView.findViewById(id);
      if (resetLl == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // Example: if template_name is absent, left_recycler_view, reset_ll and tag_layout are found
      // first, then the break here skips title_bar and the later ids, and the message names
      // template_name.
      id = R.id.template_name;
      ShapeTextView templateName = rootView.findViewById(id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QiyuTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_et;
      ShapeEditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityEditTemplateBinding((LinearLayout) rootView, leftRecyclerView, resetLl,
          tagLayout, templateName, titleBar, titleEt, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
