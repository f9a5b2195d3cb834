/*
 * Wraps the item_social_relation_cell layout, whose root is a SwipeMenuLayout, in one object with
 * a typed field for each of its views. The inflate overloads build the view tree and hand it to
 * bind. bind resolves 25 ids in a fixed order and takes the root itself as swipeView. It returns a
 * fully populated holder, or throws at the first id the layout lacks. Nothing is looked up again
 * after construction, so the fields stay valid for the life of the inflated view.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.SwipeMenuLayout;

public final class ItemSocialRelationCellBinding implements ViewBinding {
  /**
   * This is the same object as swipeView. getRoot returns it typed as SwipeMenuLayout, so callers
   * need no cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final AppCompatImageView fiveImage;

  @NonNull
  public final RelativeLayout fiveRl;

  @NonNull
  public final TextView fiveText;

  @NonNull
  public final AppCompatImageView fourImage;

  @NonNull
  public final RelativeLayout fourRl;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final TextView markText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView oneImage;

  @NonNull
  public final RelativeLayout oneRl;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final AppCompatImageView phoneArrow;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final AppCompatImageView sixImage;

  @NonNull
  public final RelativeLayout sixRl;

  @NonNull
  public final TextView sixText;

  @NonNull
  public final AppCompatImageView smallMark;

  /**
   * This view is not found by id: bind stores the root view here, so this field and getRoot always
   * refer to the same instance.
   */
  @NonNull
  public final SwipeMenuLayout swipeView;

  @NonNull
  public final AppCompatImageView threeImage;

  @NonNull
  public final RelativeLayout threeRl;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final AppCompatImageView twoImage;

  @NonNull
  public final RelativeLayout twoRl;

  @NonNull
  public final TextView twoText;

  /**
   * Receives every view already resolved by bind. The first argument and the swipeView argument
   * are the same root object.
   */
  private ItemSocialRelationCellBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView deleteText, @NonNull AppCompatImageView fiveImage,
      @NonNull RelativeLayout fiveRl, @NonNull TextView fiveText,
      @NonNull AppCompatImageView fourImage, @NonNull RelativeLayout fourRl,
      @NonNull TextView fourText, @NonNull TextView markText, @NonNull TextView nameText,
      @NonNull AppCompatImageView oneImage, @NonNull RelativeLayout oneRl,
      @NonNull TextView oneText, @NonNull AppCompatImageView phoneArrow,
      @NonNull LinearLayout phoneLl, @NonNull TextView phoneText,
      @NonNull AppCompatImageView sixImage, @NonNull RelativeLayout sixRl,
      @NonNull TextView sixText, @NonNull AppCompatImageView smallMark,
      @NonNull SwipeMenuLayout swipeView, @NonNull AppCompatImageView threeImage,
      @NonNull RelativeLayout threeRl, @NonNull TextView threeText,
      @NonNull AppCompatImageView twoImage, @NonNull RelativeLayout twoRl,
      @NonNull TextView twoText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.fiveImage = fiveImage;
    this.fiveRl = fiveRl;
    this.fiveText = fiveText;
    this.fourImage = fourImage;
    this.fourRl = fourRl;
    this.fourText = fourText;
    this.markText = markText;
    this.nameText = nameText;
    this.oneImage = oneImage;
    this.oneRl = oneRl;
    this.oneText = oneText;
    this.phoneArrow = phoneArrow;
    this.phoneLl = phoneLl;
    this.phoneText = phoneText;
    this.sixImage = sixImage;
    this.sixRl = sixRl;
    this.sixText = sixText;
    this.smallMark = smallMark;
    this.swipeView = swipeView;
    this.threeImage = threeImage;
    this.threeRl = threeRl;
    this.threeText = threeText;
    this.twoImage = twoImage;
    this.twoRl = twoRl;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build params from.
   */
  @NonNull
  public static ItemSocialRelationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialRelationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_relation_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialRelationCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, and the first null ends the search. For example, if five_rl
    // is absent, delete_text and five_image are found, the five_rl check stores its id and breaks,
    // and no later id is searched.
    missingId: {
      TextView deleteText = rootView.findViewById(R.id.delete_text);
      if (deleteText == null) {
        id = R.id.delete_text;
        break missingId;
      }

      // The numbered groups one to six each resolve a RelativeLayout, an image and a text. Their
      // lookups are spread through the alphabetical order rather than done group by group.
      AppCompatImageView fiveImage = rootView.findViewById(R.id.five_image);
      if (fiveImage == null) {
        id = R.id.five_image;
        break missingId;
      }

      RelativeLayout fiveRl = rootView.findViewById(R.id.five_rl);
      if (fiveRl == null) {
        id = R.id.five_rl;
        break missingId;
      }

      TextView fiveText = rootView.findViewById(R.id.five_text);
      if (fiveText == null) {
        id = R.id.five_text;
        break missingId;
      }

      AppCompatImageView fourImage = rootView.findViewById(R.id.four_image);
      if (fourImage == null) {
        id = R.id.four_image;
        break missingId;
      }

      RelativeLayout fourRl = rootView.findViewById(R.id.four_rl);
      if (fourRl == null) {
        id = R.id.four_rl;
        break missingId;
      }

      TextView fourText = rootView.findViewById(R.id.four_text);
      if (fourText == null) {
        id = R.id.four_text;
        break missingId;
      }

      TextView markText = rootView.findViewById(R.id.mark_text);
      if (markText == null) {
        id = R.id.mark_text;
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        id = R.id.name_text;
        break missingId;
      }

      AppCompatImageView oneImage = rootView.findViewById(R.id.one_image);
      if (oneImage == null) {
        id = R.id.one_image;
        break missingId;
      }

      RelativeLayout oneRl = rootView.findViewById(R.id.one_rl);
      if (oneRl == null) {
        id = R.id.one_rl;
        break missingId;
      }

      TextView oneText = rootView.findViewById(R.id.one_text);
      if (oneText == null) {
        id = R.id.one_text;
        break missingId;
      }

      AppCompatImageView phoneArrow = rootView.findViewById(R.id.phone_arrow);
      if (phoneArrow == null) {
        id = R.id.phone_arrow;
        break missingId;
      }

      // phone_ll is typed as a LinearLayout, unlike the numbered groups' RelativeLayouts. A view
      // of another class here fails with ClassCastException, not with the missing-view message.
      LinearLayout phoneLl = rootView.findViewById(R.id.phone_ll);
      if (phoneLl == null) {
        id = R.id.phone_ll;
        break missingId;
      }

      TextView phoneText = rootView.findViewById(R.id.phone_text);
      if (phoneText == null) {
        id = R.id.phone_text;
        break missingId;
      }

      AppCompatImageView sixImage = rootView.findViewById(R.id.six_image);
      if (sixImage == null) {
        id = R.id.six_image;
        break missingId;
      }

      RelativeLayout sixRl = rootView.findViewById(R.id.six_rl);
      if (sixRl == null) {
        id = R.id.six_rl;
        break missingId;
      }

      TextView sixText = rootView.findViewById(R.id.six_text);
      if (sixText == null) {
        id = R.id.six_text;
        break missingId;
      }

      AppCompatImageView smallMark = rootView.findViewById(R.id.small_mark);
      if (smallMark == null) {
        id = R.id.small_mark;
        break missingId;
      }

      // The root is cast instead of searched by id. A root that is not a SwipeMenuLayout throws
      // ClassCastException here, but only after the 19 lookups above it have all succeeded.
      SwipeMenuLayout swipeView = (SwipeMenuLayout) rootView;

      // Lookups resume after the cast. A missing three_image or later id is still reported through
      // the missing-view NullPointerException.
      AppCompatImageView threeImage = rootView.findViewById(R.id.three_image);
      if (threeImage == null) {
        id = R.id.three_image;
        break missingId;
      }

      RelativeLayout threeRl = rootView.findViewById(R.id.three_rl);
      if (threeRl == null) {
        id = R.id.three_rl;
        break missingId;
      }

      TextView threeText = rootView.findViewById(R.id.three_text);
      if (threeText == null) {
        id = R.id.three_text;
        break missingId;
      }

      AppCompatImageView twoImage = rootView.findViewById(R.id.two_image);
      if (twoImage == null) {
        id = R.id.two_image;
        break missingId;
      }

      RelativeLayout twoRl = rootView.findViewById(R.id.two_rl);
      if (twoRl == null) {
        id = R.id.two_rl;
        break missingId;
      }

      TextView twoText = rootView.findViewById(R.id.two_text);
      if (twoText == null) {
        id = R.id.two_text;
        break missingId;
      }

      // swipeView is passed twice: once as the private root and once as the public swipeView
      // field.
      return new ItemSocialRelationCellBinding(swipeView, deleteText, fiveImage,
          fiveRl, fiveText, fourImage, fourRl, fourText, markText, nameText, oneImage, oneRl, oneText,
          phoneArrow, phoneLl, phoneText, sixImage, sixRl, sixText, smallMark,
          swipeView, threeImage, threeRl, threeText, twoImage, twoRl, twoText);
    }
    // The message carries the resource name of the first id that failed, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
