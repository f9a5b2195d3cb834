/*
 * Holds typed references to popup_view_select_photo: a LinearLayout root with three ShapeTextView
 * children. bind finds cancel_btn, open_album and take_photo in that order and builds the instance
 * only when all three exist. The inflate overloads just produce the tree, optionally add it to a
 * parent, and call bind.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;

public final class PopupViewSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final ShapeTextView openAlbum;

  @NonNull
  public final ShapeTextView takePhoto;

  private PopupViewSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView cancelBtn, @NonNull ShapeTextView openAlbum,
      @NonNull ShapeTextView takePhoto) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.openAlbum = openAlbum;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; with attachToParent true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.popup_view_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break reports the first missing view; a tree lacking
    // open_album and take_photo reports open_album.
    missingId: {
      id = R.id.cancel_btn;
      ShapeTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.open_album;
      ShapeTextView openAlbum = rootView.findViewById(id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ShapeTextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // succeeded.
      return new PopupViewSelectPhotoBinding((LinearLayout) rootView, cancelBtn, openAlbum,
          takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
