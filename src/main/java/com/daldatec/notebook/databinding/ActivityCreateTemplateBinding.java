/*
 * Binds the views of the activity_create_template layout to typed final fields so callers skip
 * repeated lookups. Both inflate methods inflate the layout and end in bind, and bind also accepts
 * a root that was inflated elsewhere. bind looks up six child ids in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws, naming the first id that is absent.
 * The root must be a LinearLayout, since bind casts it.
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
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;
import com.daldatec.notebook.ui.title_bar.QiyuTitleBar;

public final class ActivityCreateTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout resetLl;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final QiyuTitleBar titleBar;

  @NonNull
  public final ShapeEditText titleEt;

  @NonNull
  public final View topView;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCreateTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull LinearLayout resetLl,
      @NonNull TagFlowLayout tagLayout, @NonNull QiyuTitleBar titleBar,
      @NonNull ShapeEditText titleEt, @NonNull View topView) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.resetLl = resetLl;
    this.tagLayout = tagLayout;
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
  public static ActivityCreateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, supply the root's layout params while the
    // inflater still returns the root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_create_template, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTemplateBinding bind(@NonNull View rootView) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCreateTemplateBinding((LinearLayout) rootView, leftRecyclerView, resetLl,
          tagLayout, titleBar, titleEt, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
