/*
 * Binds the item_call_record_section_list layout, a RelativeLayout row that holds a single
 * time_text view. inflate creates the row and forwards its root to bind. bind looks up time_text,
 * throws if it is missing, and returns a binding holding the row and that text view.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemCallRecordSectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeText;

  private ItemCallRecordSectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the view is added below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_call_record_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordSectionListBinding bind(@NonNull View rootView) {
    TextView timeText = rootView.findViewById(R.id.time_text);
    if (timeText == null) {
      // The message names time_text by its full resource name.
      String missingId = rootView.getResources().getResourceName(R.id.time_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
    return new ItemCallRecordSectionListBinding((RelativeLayout) rootView, timeText);
  }
}
