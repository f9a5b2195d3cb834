/*
 * Binds the item_add_phone_list_cell layout, a LinearLayout row that holds a phone EditText and a
 * remove image view. inflate builds the view tree and hands its root to bind. bind resolves both
 * children by ID and returns a binding whose fields hold those view instances. getRoot returns the
 * row itself, so it can be added to a list or container.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class ItemAddPhoneListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final AppCompatImageView removePhone;

  private ItemAddPhoneListCellBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneEt,
      @NonNull AppCompatImageView removePhone) {
    this.rootView = rootView;
    this.phoneEt = phoneEt;
    this.removePhone = removePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhoneListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhoneListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, because attaching is done manually afterwards. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_phone_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhoneListCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and jumps out of the labeled block to one shared error
    // path, so only the first missing view is reported. For example, if phone_et exists but
    // remove_phone does not, id becomes R.id.remove_phone and the message names that entry.
    missingId: {
      EditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        id = R.id.phone_et;
        break missingId;
      }

      AppCompatImageView removePhone = rootView.findViewById(R.id.remove_phone);
      if (removePhone == null) {
        id = R.id.remove_phone;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddPhoneListCellBinding((LinearLayout) rootView, phoneEt, removePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
