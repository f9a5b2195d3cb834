/*
 * Binds the single-input popup, exposing its title text, its cancel and commit texts and a
 * ShapeEditText for input. inflate loads the layout and hands its root to bind, and bind can also
 * be called on a view inflated elsewhere. Either way the object is built only after all four
 * children are found under the root.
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

import com.hjq.shape.view.ShapeEditText;
import com.daldatec.notebook.R;

public final class PopupViewSingleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final ShapeEditText inputEt;

  @NonNull
  public final TextView titleText;

  private PopupViewSingleInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView commitText, @NonNull ShapeEditText inputEt,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.inputEt = inputEt;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and nothing attached. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_single_input, parent, false);
    if (attachToParent) {
      // Adding the root here, rather than letting the inflater attach it, keeps root pointing at
      // the inflated layout so bind can check it. parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewSingleInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss, so only one missing view is
    // reported even if several are absent. title_text is checked last.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.input_et;
      ShapeEditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupViewSingleInputBinding((LinearLayout) rootView, cancelText, commitText,
          inputEt, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
