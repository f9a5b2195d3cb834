/*
 * Gives typed access to a list cell built from item_template_list_cell: a title label and a top
 * divider view, under a LinearLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds both children or throws with the resource name of the first one it
 * cannot find.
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

/**
 * 模板列表单元
 */
public final class ItemTemplateListCellBinding implements ViewBinding {
  /**
   * The layout root. The cast in bind requires a LinearLayout root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topLine;

  private ItemTemplateListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; with no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root for bind. Manual addView
    // then follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_template_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListCellBinding bind(@NonNull View rootView) {
    // title_text is searched before top_line, so if both are missing, only title_text is named.
    // top_line is read as a plain View, so any view type under that ID is accepted without a cast
    // error.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemTemplateListCellBinding((LinearLayout) rootView, titleText, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
