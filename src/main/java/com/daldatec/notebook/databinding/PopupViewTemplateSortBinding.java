/*
 * Provides typed handles to the template sorting popup: cancel and finish texts and a
 * SwipeRecyclerView. inflate produces the view tree and bind walks it by ID. The object is created
 * through the private constructor only when every lookup succeeds. A missing child ends in a
 * NullPointerException that names it.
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

public final class PopupViewTemplateSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private PopupViewTemplateSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView finishText,
      @NonNull SwipeRecyclerView recyclerView) {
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
  public static PopupViewTemplateSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewTemplateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_template_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewTemplateSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // finish_text is looked up only after cancel_text is found, so the order of these blocks
      // decides which missing ID is reported.
      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupViewTemplateSortBinding((LinearLayout) rootView, cancelText, finishText,
          recyclerView);
    }
    // When every lookup passes, the method has already returned. This line therefore runs only
    // after a break, and id is always one of the three IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
