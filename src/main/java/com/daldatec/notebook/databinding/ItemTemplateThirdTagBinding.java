/*
 * Gives typed access to the views of the item_template_third_tag layout: add and delete icons, a
 * ShapeLinearLayout title container and a title label, all under a RelativeLayout root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the four children
 * in a fixed order and returns a complete binding or throws naming the first missing ID.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.daldatec.notebook.R;

/**
 * 模板标签第三级
 */
public final class ItemTemplateThirdTagBinding implements ViewBinding {
  /**
   * The layout root. Unlike most siblings it is a RelativeLayout, and bind throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView deleteBtn;

  /**
   * Container looked up as ShapeLinearLayout; a view of another type under title_ll fails the
   * assignment in bind.
   */
  @NonNull
  public final ShapeLinearLayout titleLl;

  @NonNull
  public final TextView titleText;

  private ItemTemplateThirdTagBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull AppCompatImageView deleteBtn,
      @NonNull ShapeLinearLayout titleLl, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.deleteBtn = deleteBtn;
    this.titleLl = titleLl;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateThirdTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; with no parent, the root's layout_ attributes are not used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateThirdTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; when attachToParent is true, the
    // root is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_template_third_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateThirdTagBinding bind(@NonNull View rootView) {
    // Order is add_icon, delete_btn, title_ll, title_text. If add_icon and delete_btn resolve but
    // title_ll does not, id holds title_ll at the break, and the message carries its resource
    // name; title_text is not searched.
    int id;
    missingId: {
      id = R.id.add_icon;
      AppCompatImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.title_ll;
      ShapeLinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTemplateThirdTagBinding((RelativeLayout) rootView, addIcon, deleteBtn, titleLl,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
