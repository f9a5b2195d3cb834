/*
 * Binds a contact list layout: a ConstraintLayout root with an MIndexRecyclerView at index_view
 * and a RecyclerView at recycler_view. inflate builds it detached, optionally adds it to a parent,
 * and passes it to bind. bind finds both views by id and throws, naming the first absent id. The
 * ids and view types match FragmentRootContactBinding; only the inflated layout resource differs.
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

public final class FragmentPhoneContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MIndexRecyclerView indexView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPhoneContactBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource, fragment_phone_contact, sets this binding apart, so bind would also
    // accept a tree from another layout that declares the same two ids.
    View root = inflater.inflate(R.layout.fragment_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.index_view;
      // The generic result is cast on assignment, so a view at index_view that is not an
      // MIndexRecyclerView fails with a ClassCastException rather than the missing-view exception.
      MIndexRecyclerView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPhoneContactBinding((ConstraintLayout) rootView, indexView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
