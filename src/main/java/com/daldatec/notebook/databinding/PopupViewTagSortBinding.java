/*
 * Gives typed access to the tag sorting popup: cancel and finish texts and a SwipeRecyclerView.
 * The three static factories chain together: inflate without a parent calls the full inflate,
 * which calls bind. Only bind builds the object, and only after it confirms that each child
 * exists.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class PopupViewTagSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views
   * passed in is null.
   */
  private PopupViewTagSortBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView finishText, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.finishText = finishText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewTagSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_tag_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewTagSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      // The view found under recycler_view is assigned to a SwipeRecyclerView without a check of
      // its class. A plain RecyclerView with that ID makes this assignment throw a
      // ClassCastException.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupViewTagSortBinding((LinearLayout) rootView, cancelText, finishText,
          recyclerView);
    }
    // Reached only through a break, where id names the view that was not found. The exception
    // carries that view's resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
