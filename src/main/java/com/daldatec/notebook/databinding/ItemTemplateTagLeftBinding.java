/*
 * Gives typed access to the item_template_tag_left layout: a bottom divider and a title label
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the children and casts the root, then stores the root twice, as the private root
 * returned by getRoot and as the public rootView field, so both always refer to the same
 * LinearLayout.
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
 * 模板标签左侧项
 */
public final class ItemTemplateTagLeftBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View bottomLine;

  /**
   * Public handle to the root itself, not a child: bind passes the cast root view in here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemTemplateTagLeftBinding(@NonNull LinearLayout root, @NonNull View bottomLine,
      @NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTemplateTagLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateTagLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root; attaching happens afterwards only
    // if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_template_tag_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateTagLeftBinding bind(@NonNull View rootView) {
    // If bottom_line is missing, the break happens before the cast, so a missing-view
    // NullPointerException is reported even when the root is not a LinearLayout.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // From here a non-LinearLayout root throws ClassCastException instead of the missing-view
      // error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTemplateTagLeftBinding((LinearLayout) rootView, bottomLine, rootView_,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
