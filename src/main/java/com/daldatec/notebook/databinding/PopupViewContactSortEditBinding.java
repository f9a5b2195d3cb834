/*
 * Wraps the popup_view_contact_sort_edit layout, a RelativeLayout root with group and tag
 * TextViews and a top arrow image. inflate builds the tree and passes the root to bind, which
 * finds the three children in order and throws on the first one missing.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class PopupViewContactSortEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final AppCompatImageView topArrow;

  private PopupViewContactSortEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupText, @NonNull TextView tagText,
      @NonNull AppCompatImageView topArrow) {
    this.rootView = rootView;
    this.groupText = groupText;
    this.tagText = tagText;
    this.topArrow = topArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewContactSortEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewContactSortEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_contact_sort_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewContactSortEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if group_text is found but tag_text is not, the break
    // leaves id at tag_text and the message names it.
    missingId: {
      id = R.id.group_text;
      TextView groupText = rootView.findViewById(id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.top_arrow;
      AppCompatImageView topArrow = rootView.findViewById(id);
      if (topArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new PopupViewContactSortEditBinding((RelativeLayout) rootView, groupText, tagText,
          topArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
