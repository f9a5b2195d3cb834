/*
 * Binds the layout for the custom-template fragment. Its ConstraintLayout root holds a single
 * required SuperButton, exposed as diyTemplate. inflate creates the tree and passes it to bind,
 * which throws if the button is absent.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.super_button.SuperButton;

public final class FragmentTemplateDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton diyTemplate;

  private FragmentTemplateDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton diyTemplate) {
    this.rootView = rootView;
    this.diyTemplate = diyTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_template_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateDiyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Even with only one required view, the id is stored first, so the exception after the block
      // can name diy_template if it is missing.
      id = R.id.diy_template;
      SuperButton diyTemplate = rootView.findViewById(id);
      if (diyTemplate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTemplateDiyBinding((ConstraintLayout) rootView, diyTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
