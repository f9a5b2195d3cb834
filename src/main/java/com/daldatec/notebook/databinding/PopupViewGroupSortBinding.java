/*
 * Holds typed references to popup_view_group_sort: a LinearLayout root with two text views and a
 * SwipeRecyclerView. bind looks up cancel_text, finish_text and recycler_view in that order and
 * throws NullPointerException on the first absent one. The inflate overloads only build the tree,
 * optionally add it to a parent, and delegate to bind.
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

public final class PopupViewGroupSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView finishText;

  /**
   * Typed as SwipeRecyclerView rather than RecyclerView, so callers can use its swipe and drag
   * features without a cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  private PopupViewGroupSortBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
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
  public static PopupViewGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_view_group_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewGroupSortBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that view; a tree missing both finish_text
    // and recycler_view reports finish_text.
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

      id = R.id.recycler_view;
      // A plain RecyclerView under recycler_view fails this assignment with ClassCastException.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after every child
      // was found.
      return new PopupViewGroupSortBinding((LinearLayout) rootView, cancelText, finishText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
