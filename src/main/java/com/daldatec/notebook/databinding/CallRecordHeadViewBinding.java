/*
 * Binds the five required children of the call_record_head_view layout, under a LinearLayout root,
 * to typed fields, among them a CircleImageView and a ShapeTextView. Both inflate methods funnel
 * into bind. bind checks back_btn, head_icon, last_name_text, name_text and top_view in that order
 * and throws on the first missing one, naming it.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.circle_image_view.CircleImageView;

public final class CallRecordHeadViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Declared as CircleImageView, so the view under head_icon must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ShapeTextView lastNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View topView;

  private CallRecordHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull CircleImageView headIcon,
      @NonNull ShapeTextView lastNameText, @NonNull TextView nameText, @NonNull View topView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headIcon = headIcon;
    this.lastNameText = lastNameText;
    this.nameText = nameText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRecordHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRecordHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. Attaching is a
    // separate step, and asking for it needs a non-null parent.
    View root = inflater.inflate(R.layout.call_record_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRecordHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is updated before each lookup, a break carries the failing ID out. If head_icon
    // and name_text are both absent, the second lookup breaks and only head_icon is reported.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.last_name_text;
      ShapeTextView lastNameText = rootView.findViewById(id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root given to bind is not a LinearLayout.
      return new CallRecordHeadViewBinding((LinearLayout) rootView, backBtn, headIcon, lastNameText,
          nameText, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
