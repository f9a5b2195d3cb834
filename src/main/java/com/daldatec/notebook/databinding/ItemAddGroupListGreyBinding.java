/*
 * Wraps the item_add_group_list_grey layout, whose root is a LinearLayout, and exposes its
 * add_group image view as a typed field. Callers either call inflate, which builds the view tree
 * and passes its root to bind, or call bind on a view they already hold. In both cases bind looks
 * the child up once and fails at once if it is absent. The returned fields then point at those
 * exact view instances.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemAddGroupListGreyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addGroup;

  private ItemAddGroupListGreyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addGroup) {
    this.rootView = rootView;
    this.addGroup = addGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGroupListGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGroupListGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching happens by hand below. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_group_list_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGroupListGreyBinding bind(@NonNull View rootView) {
    AppCompatImageView addGroup = rootView.findViewById(R.id.add_group);
    // A missing add_group is reported by its full resource name, not its integer ID.
    if (addGroup == null) {
      String missingId = rootView.getResources().getResourceName(R.id.add_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddGroupListGreyBinding((LinearLayout) rootView, addGroup);
  }
}
