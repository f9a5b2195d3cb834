/*
 * Binds the root contact layout: a ConstraintLayout root with an MIndexRecyclerView at index_view
 * and a RecyclerView at recycler_view. inflate creates the tree detached, adds it to a parent only
 * when asked, and returns bind's result. bind resolves index_view before recycler_view and throws,
 * naming whichever is absent first.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.MIndexRecyclerView;

public final class FragmentRootContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MIndexRecyclerView indexView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRootContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MIndexRecyclerView indexView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, nothing is added anywhere, and the layout
    // root's own width and height attributes yield no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_root_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.index_view;
      MIndexRecyclerView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after both lookups; a root that is not a ConstraintLayout gives a
      // ClassCastException rather than the missing-view NullPointerException.
      return new FragmentRootContactBinding((ConstraintLayout) rootView, indexView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
