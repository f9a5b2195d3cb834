/*
 * Holds the inflated phone item layout together with its one phone text view, so callers reach the
 * child without another lookup. Both inflate overloads build the view tree and pass it to bind,
 * which can also wrap a tree inflated elsewhere.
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

public final class ItemContactInfoPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneText;

  private ItemContactInfoPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a non-null parent supply layout parameters without adding
    // the view; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_contact_info_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A missing view records its id and breaks out of this block, skipping the return.
    missingId: {
      TextView phoneText = rootView.findViewById(R.id.phone_text);
      if (phoneText == null) {
        id = R.id.phone_text;
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemContactInfoPhoneBinding((LinearLayout) rootView, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
