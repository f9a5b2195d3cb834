/*
 * Binds the item_contact_detail_info layout, a LinearLayout that holds a title_text label and a
 * FlowLayout called tag_layout. inflate creates the views and hands the root to bind. bind
 * resolves both children in order and throws on the first missing one. Otherwise it returns a
 * binding whose fields point at those views.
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
import com.daldatec.notebook.ui.flowlayout.FlowLayout;

public final class ItemContactDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final TextView titleText;

  private ItemContactDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout tagLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields layout parameters because attach is false. The view is added below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // tag_layout is checked first and title_text second, and each failure stores its ID before
    // breaking out. For example, a layout with tag_layout but no title_text reports title_text.
    missingId: {
      FlowLayout tagLayout = rootView.findViewById(R.id.tag_layout);
      if (tagLayout == null) {
        id = R.id.tag_layout;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemContactDetailInfoBinding((LinearLayout) rootView, tagLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
