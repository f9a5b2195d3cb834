/*
 * Gives typed access to the popup_view_add_contact layout: a name field, avatar image and edit
 * button, birthday row and time label, phone rows, a remove button, and cancel and finish labels,
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves all ten children in a fixed order, each with its declared type. It either returns
 * a binding with every field set or throws with the resource name of the first child it cannot
 * find.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.circle_image_view.CircleImageView;

/**
 * 添加联系人
 */
public final class PopupViewAddContactBinding implements ViewBinding {
  /**
   * The layout root, cast from View in bind; it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPhoneLl;

  /**
   * Despite its name, the view under birthday_text is bound as a LinearLayout, so a TextView under
   * that ID would fail the assignment.
   */
  @NonNull
  public final LinearLayout birthdayText;

  @NonNull
  public final TextView birthdayTime;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ShapeTextView editHeadIcon;

  @NonNull
  public final TextView finishText;

  /**
   * Bound as this app's CircleImageView, so head_icon must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView headIcon;

  /**
   * An EditText rather than a plain TextView, so callers can read and edit the typed name through
   * it.
   */
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final AppCompatImageView removeBtn;

  private PopupViewAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhoneLl, @NonNull LinearLayout birthdayText,
      @NonNull TextView birthdayTime, @NonNull TextView cancelText,
      @NonNull ShapeTextView editHeadIcon, @NonNull TextView finishText,
      @NonNull CircleImageView headIcon, @NonNull EditText nameEt, @NonNull LinearLayout phoneLl,
      @NonNull AppCompatImageView removeBtn) {
    this.rootView = rootView;
    this.addPhoneLl = addPhoneLl;
    this.birthdayText = birthdayText;
    this.birthdayTime = birthdayTime;
    this.cancelText = cancelText;
    this.editHeadIcon = editHeadIcon;
    this.finishText = finishText;
    this.headIcon = headIcon;
    this.nameEt = nameEt;
    this.phoneLl = phoneLl;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view; the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind. When
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewAddContactBinding bind(@NonNull View rootView) {
    // The ten lookups run from add_phone_ll to remove_btn in alphabetical order of ID. For
    // example, if the first five are found but finish_text is missing, id holds finish_text at the
    // break, and head_icon through remove_btn are never searched. A view found with the wrong type
    // throws ClassCastException at its assignment, not the missing-view error.
    int id;
    missingId: {
      id = R.id.add_phone_ll;
      LinearLayout addPhoneLl = rootView.findViewById(id);
      if (addPhoneLl == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      LinearLayout birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_time;
      TextView birthdayTime = rootView.findViewById(id);
      if (birthdayTime == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.edit_head_icon;
      ShapeTextView editHeadIcon = rootView.findViewById(id);
      if (editHeadIcon == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = rootView.findViewById(id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      AppCompatImageView removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      return new PopupViewAddContactBinding((LinearLayout) rootView, addPhoneLl, birthdayText,
          birthdayTime, cancelText, editHeadIcon, finishText, headIcon, nameEt, phoneLl, removeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
