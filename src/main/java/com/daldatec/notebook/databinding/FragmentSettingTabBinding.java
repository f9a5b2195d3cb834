/*
 * Holds the views of the settings-tab layout: a NestedScrollView root with six LinearLayout
 * children and a version TextView, exposed as public final fields. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up every required id in a fixed order and throws
 * at the first one that is absent, so a returned binding never holds a null field.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class FragmentSettingTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final LinearLayout addTemplateLl;

  @NonNull
  public final LinearLayout editTemplateLl;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final LinearLayout introduceLl;

  @NonNull
  public final LinearLayout managerTemplateLl;

  @NonNull
  public final TextView versionText;

  private FragmentSettingTabBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout aboutLl,
      @NonNull LinearLayout addTemplateLl, @NonNull LinearLayout editTemplateLl,
      @NonNull LinearLayout feedbackLl, @NonNull LinearLayout introduceLl,
      @NonNull LinearLayout managerTemplateLl, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.aboutLl = aboutLl;
    this.addTemplateLl = addTemplateLl;
    this.editTemplateLl = editTemplateLl;
    this.feedbackLl = feedbackLl;
    this.introduceLl = introduceLl;
    this.managerTemplateLl = managerTemplateLl;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still uses the parent for layout
    // parameters. The view is added below only when asked. If attachToParent is true and parent is
    // null, this fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_setting_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view that was not found. For example, if a layout lacks feedback_ll, the
    // lookups for about_ll, add_template_ll and edit_template_ll succeed, and feedback_ll is
    // reported.
    missingId: {
      id = R.id.about_ll;
      LinearLayout aboutLl = rootView.findViewById(id);
      if (aboutLl == null) {
        break missingId;
      }

      id = R.id.add_template_ll;
      LinearLayout addTemplateLl = rootView.findViewById(id);
      if (addTemplateLl == null) {
        break missingId;
      }

      id = R.id.edit_template_ll;
      LinearLayout editTemplateLl = rootView.findViewById(id);
      if (editTemplateLl == null) {
        break missingId;
      }

      id = R.id.feedback_ll;
      LinearLayout feedbackLl = rootView.findViewById(id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.introduce_ll;
      LinearLayout introduceLl = rootView.findViewById(id);
      if (introduceLl == null) {
        break missingId;
      }

      id = R.id.manager_template_ll;
      LinearLayout managerTemplateLl = rootView.findViewById(id);
      if (managerTemplateLl == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Any other root throws
      // ClassCastException here, not the missing-view error.
      return new FragmentSettingTabBinding((NestedScrollView) rootView, aboutLl, addTemplateLl,
          editTemplateLl, feedbackLl, introduceLl, managerTemplateLl, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
