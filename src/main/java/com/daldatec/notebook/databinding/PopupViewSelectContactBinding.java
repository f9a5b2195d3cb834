/*
 * Holds typed references to the views of popup_view_select_contact: a ConstraintLayout root with
 * two LinearLayouts, two shape buttons, two image views, a RelativeLayout, a RecyclerView and an
 * EditText. bind looks up these nine ids in alphabetical order and returns an instance only once
 * all are found, so no field of a built binding is null. The inflate overloads create the tree and
 * defer to bind.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.daldatec.notebook.R;

public final class PopupViewSelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final ShapeButton cancelSelect;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final AppCompatImageView goBack;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final ShapeButton selectGroup;

  private PopupViewSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLl, @NonNull ShapeButton cancelSelect,
      @NonNull AppCompatImageView deleteBtn, @NonNull AppCompatImageView goBack,
      @NonNull RelativeLayout navView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEt, @NonNull LinearLayout searchLl,
      @NonNull ShapeButton selectGroup) {
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.cancelSelect = cancelSelect;
    this.deleteBtn = deleteBtn;
    this.goBack = goBack;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the root's layout params, and
    // addView below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_view_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewSelectContactBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the break leaves it at the first missing view;
    // with go_back and search_ll both absent, go_back is reported.
    missingId: {
      id = R.id.action_ll;
      LinearLayout actionLl = rootView.findViewById(id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.cancel_select;
      // ShapeButton comes from the com.hjq.shape library; if cancel_select is declared in XML as
      // another button class, this assignment throws ClassCastException rather than the
      // missing-view error.
      ShapeButton cancelSelect = rootView.findViewById(id);
      if (cancelSelect == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.go_back;
      AppCompatImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A view under search_et that is not an EditText makes this assignment throw
      // ClassCastException.
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.select_group;
      ShapeButton selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top, otherwise ClassCastException is
      // thrown after all nine lookups passed.
      return new PopupViewSelectContactBinding((ConstraintLayout) rootView, actionLl, cancelSelect,
          deleteBtn, goBack, navView, recyclerView, searchEt, searchLl, selectGroup);
    }
    // The id of the failing lookup is converted to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
