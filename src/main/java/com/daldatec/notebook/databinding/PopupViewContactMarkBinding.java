/*
 * Wraps the popup_view_contact_mark layout: a LinearLayout root with six entries, cancel, circle,
 * liu bian, san jiao, star and wu bian, each exposed as a LinearLayout plus a TextView. inflate
 * builds the tree and hands the root to bind, which looks up all twelve children in order. bind
 * returns an instance only when every one of them exists. The fields are public and final, so they
 * stay fixed to the views found at bind time.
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

public final class PopupViewContactMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six entries contributes one LinearLayout field and one TextView field, named with
   * the same prefix.
   */
  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout circleLl;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final LinearLayout liuBianLl;

  @NonNull
  public final TextView liuBianText;

  @NonNull
  public final LinearLayout sanJiaoLl;

  @NonNull
  public final TextView sanJiaoText;

  @NonNull
  public final LinearLayout starLl;

  @NonNull
  public final TextView starText;

  @NonNull
  public final LinearLayout wuBianLl;

  @NonNull
  public final TextView wuBianText;

  private PopupViewContactMarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLl, @NonNull TextView cancelText,
      @NonNull LinearLayout circleLl, @NonNull TextView circleText,
      @NonNull LinearLayout liuBianLl, @NonNull TextView liuBianText,
      @NonNull LinearLayout sanJiaoLl, @NonNull TextView sanJiaoText,
      @NonNull LinearLayout starLl, @NonNull TextView starText, @NonNull LinearLayout wuBianLl,
      @NonNull TextView wuBianText) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
    this.cancelText = cancelText;
    this.circleLl = circleLl;
    this.circleText = circleText;
    this.liuBianLl = liuBianLl;
    this.liuBianText = liuBianText;
    this.sanJiaoLl = sanJiaoLl;
    this.sanJiaoText = sanJiaoText;
    this.starLl = starLl;
    this.starText = starText;
    this.wuBianLl = wuBianLl;
    this.wuBianText = wuBianText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewContactMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its XML layout_ attributes get no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewContactMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag only decides whether addView runs below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.popup_view_contact_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewContactMarkBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each null check breaks out with id still set to the view just sought,
    // so the exception always names the first missing view in this order.
    missingId: {
      id = R.id.cancel_ll;
      // findViewById returns the first matching view in the root's subtree; a matching view of
      // another type makes the assignment throw ClassCastException instead of reaching the null
      // check.
      LinearLayout cancelLl = rootView.findViewById(id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.circle_ll;
      LinearLayout circleLl = rootView.findViewById(id);
      if (circleLl == null) {
        break missingId;
      }

      id = R.id.circle_text;
      TextView circleText = rootView.findViewById(id);
      if (circleText == null) {
        break missingId;
      }

      id = R.id.liu_bian_ll;
      LinearLayout liuBianLl = rootView.findViewById(id);
      if (liuBianLl == null) {
        break missingId;
      }

      id = R.id.liu_bian_text;
      TextView liuBianText = rootView.findViewById(id);
      if (liuBianText == null) {
        break missingId;
      }

      id = R.id.san_jiao_ll;
      LinearLayout sanJiaoLl = rootView.findViewById(id);
      if (sanJiaoLl == null) {
        break missingId;
      }

      id = R.id.san_jiao_text;
      TextView sanJiaoText = rootView.findViewById(id);
      if (sanJiaoText == null) {
        break missingId;
      }

      id = R.id.star_ll;
      LinearLayout starLl = rootView.findViewById(id);
      if (starLl == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.wu_bian_ll;
      LinearLayout wuBianLl = rootView.findViewById(id);
      if (wuBianLl == null) {
        break missingId;
      }

      id = R.id.wu_bian_text;
      TextView wuBianText = rootView.findViewById(id);
      if (wuBianText == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new PopupViewContactMarkBinding((LinearLayout) rootView, cancelLl, cancelText,
          circleLl, circleText, liuBianLl, liuBianText, sanJiaoLl, sanJiaoText, starLl, starText,
          wuBianLl, wuBianText);
    }
    // For example, if star_text is absent but the ten views before it exist, id is R.id.star_text
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
