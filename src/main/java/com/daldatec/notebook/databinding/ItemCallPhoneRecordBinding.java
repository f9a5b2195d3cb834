/*
 * Binds the item_call_phone_record layout, whose root is a SwipeMenuLayout row holding an arrow
 * icon, a phone icon, a name text, a time text and a delete text. inflate builds the tree and
 * passes the root to bind. bind resolves each child by ID in a fixed order and throws on the first
 * missing one. The root is exposed twice: privately through getRoot and publicly as swipeView.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.SwipeMenuLayout;

public final class ItemCallPhoneRecordBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView phoneIcon;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than looking
   * up a child.
   */
  @NonNull
  public final SwipeMenuLayout swipeView;

  @NonNull
  public final TextView timeText;

  private ItemCallPhoneRecordBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull TextView deleteText,
      @NonNull TextView nameText, @NonNull AppCompatImageView phoneIcon,
      @NonNull SwipeMenuLayout swipeView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.deleteText = deleteText;
    this.nameText = nameText;
    this.phoneIcon = phoneIcon;
    this.swipeView = swipeView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallPhoneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallPhoneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is manual, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_phone_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallPhoneRecordBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order: arrow_icon, delete_text, name_text, phone_icon, then time_text. The
    // first null stores its ID and leaves the block. For example, if only phone_icon is absent,
    // the error names phone_icon even though time_text is never checked.
    missingId: {
      AppCompatImageView arrowIcon = rootView.findViewById(R.id.arrow_icon);
      if (arrowIcon == null) {
        id = R.id.arrow_icon;
        break missingId;
      }

      TextView deleteText = rootView.findViewById(R.id.delete_text);
      if (deleteText == null) {
        id = R.id.delete_text;
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        id = R.id.name_text;
        break missingId;
      }

      AppCompatImageView phoneIcon = rootView.findViewById(R.id.phone_icon);
      if (phoneIcon == null) {
        id = R.id.phone_icon;
        break missingId;
      }

      // This step cannot fail, because no lookup is made. A non-SwipeMenuLayout root throws
      // ClassCastException here instead.
      SwipeMenuLayout swipeView = (SwipeMenuLayout) rootView;

      TextView timeText = rootView.findViewById(R.id.time_text);
      if (timeText == null) {
        id = R.id.time_text;
        break missingId;
      }

      return new ItemCallPhoneRecordBinding((SwipeMenuLayout) rootView, arrowIcon, deleteText,
          nameText, phoneIcon, swipeView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
