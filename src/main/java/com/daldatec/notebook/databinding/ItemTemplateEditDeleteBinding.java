/*
 * Gives typed access to the views of the item_template_edit_delete layout: a delete button, an
 * index label and a title label, under a LinearLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child once and either returns a fully
 * filled instance or throws, so callers never see a partly bound object.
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

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

/**
 * 模板删除项
 */
public final class ItemTemplateEditDeleteBinding implements ViewBinding {
  /**
   * The layout root, cast from View in bind. The layout's root element must be a LinearLayout, or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView deleteText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView titleText;

  private ItemTemplateEditDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView deleteText, @NonNull TextView indexText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.indexText = indexText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes have no parent to resolve against and the
   * returned view stays detached.
   */
  @NonNull
  public static ItemTemplateEditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself, which bind
    // needs; with true it would return parent. Attaching is then done by hand, and when
    // attachToParent is true parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_template_edit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateEditDeleteBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so a break reports the first missing view in lookup
    // order. For example, if delete_text is found but index_text is not, the message names
    // index_text and title_text is never searched.
    int id;
    missingId: {
      id = R.id.delete_text;
      ShapeTextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTemplateEditDeleteBinding((LinearLayout) rootView, deleteText, indexText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
