/*
 * Wraps the popup_view_birthday layout, giving typed access to its root LinearLayout and two
 * TextViews. inflate builds the tree and passes its root to bind, which looks up each required
 * child and throws if one is absent. getRoot and the public rootView field return the same object.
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

public final class PopupViewBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView chineseTimeText;

  /**
   * Same object as rootView_, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  private PopupViewBirthdayBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView chineseTimeText, @NonNull LinearLayout rootView,
      @NonNull TextView timeText) {
    this.rootView_ = rootView_;
    this.chineseTimeText = chineseTimeText;
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupViewBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only shapes layout params; addView below
    // does the attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view; for example, a
    // missing time_text makes the message name that id.
    missingId: {
      id = R.id.chinese_time_text;
      TextView chineseTimeText = rootView.findViewById(id);
      if (chineseTimeText == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing chinese_time_text is reported before a
      // root of the wrong type throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new PopupViewBirthdayBinding((LinearLayout) rootView, chineseTimeText, rootView_,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
