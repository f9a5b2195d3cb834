/*
 * Binds a title bar layout rooted in a RelativeLayout. The layout holds a Toolbar, a title text,
 * left and right groups each with an image and a menu text, and a bottom divider view. inflate
 * produces the view, and bind resolves nine children by ID in a fixed order, stopping at the first
 * one missing. The root is exposed twice, through getRoot() and through the root field, and both
 * refer to the same object.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class QiyuWidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftMenu;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightMenu;

  /**
   * Set from rootView itself in bind, not from a lookup, so it is never a separate view from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private QiyuWidgetTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatImageView leftImage, @NonNull RelativeLayout leftLayout,
      @NonNull TextView leftMenu, @NonNull ImageView rightImage, @NonNull RelativeLayout rightLayout,
      @NonNull TextView rightMenu, @NonNull RelativeLayout root, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.leftMenu = leftMenu;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.rightMenu = rightMenu;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiyuWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QiyuWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the title bar's own RelativeLayout. Attaching to parent
    // happens only afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.qiyu_widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QiyuWidgetTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Of the ten fields besides rootView, nine are found by ID here. Each miss breaks out with id
    // set to the ID that failed.
    missingId: {
      // bottom_line is typed only as View, so a view of any class with that ID passes.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_image;
      AppCompatImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_menu;
      TextView leftMenu = rootView.findViewById(id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_menu;
      TextView rightMenu = rootView.findViewById(id);
      if (rightMenu == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. If rootView is not a
      // RelativeLayout, it throws ClassCastException instead of the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed both as the root layout and as the root field, so the same instance
      // fills two slots.
      return new QiyuWidgetTitleBarBinding((RelativeLayout) rootView, bottomLine, leftImage,
          leftLayout, leftMenu, rightImage, rightLayout, rightMenu, root, title, toolbar);
    }
    // With toolbar absent, for instance, every earlier check passes, id holds R.id.toolbar, and
    // the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
