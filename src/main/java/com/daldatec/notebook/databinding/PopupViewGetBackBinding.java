/*
 * Holds typed references to the views of the popup_view_get_back layout: a LinearLayout root, two
 * text views and a wheel picker. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each child by id and constructs the instance only when all of them are present, and it
 * can also be called on a tree inflated elsewhere.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.daldatec.notebook.R;

public final class PopupViewGetBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final WheelView sexWheel;

  private PopupViewGetBackBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView commitText, @NonNull WheelView sexWheel) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.sexWheel = sexWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewGetBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewGetBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens by hand
    // below, so attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_view_get_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewGetBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first view that came back null;
    // a tree lacking both cancel_text and sex_wheel reports cancel_text.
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

      id = R.id.sex_wheel;
      WheelView sexWheel = rootView.findViewById(id);
      if (sexWheel == null) {
        break missingId;
      }

      return new PopupViewGetBackBinding((LinearLayout) rootView, cancelText, commitText, sexWheel);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
