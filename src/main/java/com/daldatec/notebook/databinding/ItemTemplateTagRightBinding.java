/*
 * Gives typed access to the item_template_tag_right layout: a title label under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. The root is stored
 * both as the private root behind getRoot and as the public rootView field, so the two are always
 * the same object.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

/**
 * 模板标签右侧项
 */
public final class ItemTemplateTagRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Public handle to the root, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemTemplateTagRightBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.root = root;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTemplateTagRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the view is returned detached, and the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateTagRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; addView is called
    // only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_tag_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateTagRightBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before title_text is searched.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTemplateTagRightBinding((LinearLayout) rootView, rootView_, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
