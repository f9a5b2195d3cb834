/*
 * Wraps the popup_view_edit_know_contact layout, a LinearLayout root with cancel, finish and time
 * TextViews and introducer and note EditTexts. inflate builds the view tree and passes its root to
 * bind. bind finds the five children in order and returns an instance only when all of them exist.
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
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class PopupViewEditKnowContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final EditText introducerEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final TextView timeText;

  private PopupViewEditKnowContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView finishText, @NonNull EditText introducerEt,
      @NonNull EditText noteEt, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.finishText = finishText;
    this.introducerEt = introducerEt;
    this.noteEt = noteEt;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewEditKnowContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, with no container to apply its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewEditKnowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.popup_view_edit_know_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewEditKnowContactBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the first missing view; for example, if note_et is absent after the
    // first three succeed, the message names note_et and time_text is not searched.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.introducer_et;
      // EditText is a TextView subclass, so a plain TextView with this id fails the assignment
      // with ClassCastException.
      EditText introducerEt = rootView.findViewById(id);
      if (introducerEt == null) {
        break missingId;
      }

      id = R.id.note_et;
      EditText noteEt = rootView.findViewById(id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new PopupViewEditKnowContactBinding((LinearLayout) rootView, cancelText, finishText,
          introducerEt, noteEt, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
