/*
 * Wraps the popup_view_deal_sync_result layout, a ConstraintLayout root with two ShapeTextViews,
 * three TextViews and a RecyclerView. inflate creates the tree and passes its root to bind. bind
 * looks up the six children in a fixed order and builds the instance only when all are present.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

public final class PopupViewDealSyncResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up as a ShapeTextView; a plain TextView with this id would make bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShapeTextView backupText;

  @NonNull
  public final ShapeTextView cancelSelectAll;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView problemCountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalCountText;

  private PopupViewDealSyncResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView backupText, @NonNull ShapeTextView cancelSelectAll,
      @NonNull TextView cancelText, @NonNull TextView problemCountText,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalCountText) {
    this.rootView = rootView;
    this.backupText = backupText;
    this.cancelSelectAll = cancelSelectAll;
    this.cancelText = cancelText;
    this.problemCountText = problemCountText;
    this.recyclerView = recyclerView;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewDealSyncResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its layout_ attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewDealSyncResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_view_deal_sync_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewDealSyncResultBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup and the block is left at the first null, so id marks the
    // first missing view; for example, with the first four found and recycler_view absent, the
    // message names recycler_view and total_count_text is not searched.
    missingId: {
      id = R.id.backup_text;
      ShapeTextView backupText = rootView.findViewById(id);
      if (backupText == null) {
        break missingId;
      }

      id = R.id.cancel_select_all;
      ShapeTextView cancelSelectAll = rootView.findViewById(id);
      if (cancelSelectAll == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.problem_count_text;
      TextView problemCountText = rootView.findViewById(id);
      if (problemCountText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_count_text;
      TextView totalCountText = rootView.findViewById(id);
      if (totalCountText == null) {
        break missingId;
      }

      // This is reached only when all six views exist; the root must be a ConstraintLayout or the
      // cast throws.
      return new PopupViewDealSyncResultBinding((ConstraintLayout) rootView, backupText,
          cancelSelectAll, cancelText, problemCountText, recyclerView, totalCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
