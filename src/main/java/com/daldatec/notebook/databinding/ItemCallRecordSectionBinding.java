/*
 * Binds the item_call_record_section layout, a LinearLayout section that holds a day_text label
 * and a nested RecyclerView. inflate creates the tree and passes its root to bind. bind resolves
 * both children and returns a binding only when both exist. Callers get the section root from
 * getRoot and the inner list from recyclerView.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemCallRecordSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCallRecordSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView dayText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters but does not receive it here. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_record_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordSectionBinding bind(@NonNull View rootView) {
    int id;
    // day_text is checked before recyclerView, and the first null ends the block with its ID
    // stored. For example, if day_text is missing, the RecyclerView is never looked up and the
    // message names day_text.
    missingId: {
      TextView dayText = rootView.findViewById(R.id.day_text);
      if (dayText == null) {
        id = R.id.day_text;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemCallRecordSectionBinding((LinearLayout) rootView, dayText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
