/*
 * Binds the views of the activity_edit_contact_info layout to 28 typed final fields, with a
 * ConstraintLayout as root. Both inflate methods inflate that layout and pass the root to bind,
 * which also serves callers that inflated the tree themselves. bind resolves each id with
 * findViewById in a fixed order and stops at the first id that yields null. It then throws a
 * NullPointerException naming that id, so a binding either holds all 28 views or is not created at
 * all. The fields are public and final, so callers read the views directly but cannot replace
 * them.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.circle_image_view.CircleImageView;

public final class ActivityEditContactInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three add views are typed AppCompatImageView, so the assignment in bind throws
   * ClassCastException, not a null, if the layout puts one of these ids on an incompatible view
   * type.
   */
  @NonNull
  public final AppCompatImageView addBirthday;

  @NonNull
  public final AppCompatImageView addGender;

  @NonNull
  public final AppCompatImageView addKnowTime;

  @NonNull
  public final TextView animalText;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTimeText;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteContact;

  /**
   * Typed ShapeTextView, so callers can use that class's own methods on it without a cast.
   */
  @NonNull
  public final ShapeTextView editHeadIcon;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView giftExchangeCountText;

  @NonNull
  public final LinearLayout giftExchangeLl;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final LinearLayout knowLl;

  @NonNull
  public final TextView knowTimeText;

  /**
   * The three line views are declared as plain View, so bind accepts any view type under those ids
   * and callers get only View methods on them.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout navLl;

  @NonNull
  public final RelativeLayout navRl;

  /**
   * bind attaches no adapter to either RecyclerView; setting adapters is left to the caller.
   */
  @NonNull
  public final RecyclerView phoneRecyclerView;

  @NonNull
  public final TextView selectKnowTime;

  @NonNull
  public final TextView starText;

  @NonNull
  public final View topView;

  /**
   * Private and called only from bind after every lookup returned non-null. The argument order
   * must match the field order, because many parameters share a type (for example cancelBtn and
   * finishBtn are both TextView), so a swapped argument would still compile.
   */
  private ActivityEditContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addBirthday, @NonNull AppCompatImageView addGender,
      @NonNull AppCompatImageView addKnowTime, @NonNull TextView animalText,
      @NonNull LinearLayout birthdayLl, @NonNull TextView birthdayTimeText,
      @NonNull TextView cancelBtn, @NonNull TextView deleteContact,
      @NonNull ShapeTextView editHeadIcon, @NonNull TextView finishBtn,
      @NonNull LinearLayout genderLl, @NonNull TextView genderText,
      @NonNull TextView giftExchangeCountText, @NonNull LinearLayout giftExchangeLl,
      @NonNull RecyclerView groupRecyclerView, @NonNull CircleImageView headIcon,
      @NonNull LinearLayout knowLl, @NonNull TextView knowTimeText, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull EditText nameEt,
      @NonNull LinearLayout navLl, @NonNull RelativeLayout navRl,
      @NonNull RecyclerView phoneRecyclerView, @NonNull TextView selectKnowTime,
      @NonNull TextView starText, @NonNull View topView) {
    this.rootView = rootView;
    this.addBirthday = addBirthday;
    this.addGender = addGender;
    this.addKnowTime = addKnowTime;
    this.animalText = animalText;
    this.birthdayLl = birthdayLl;
    this.birthdayTimeText = birthdayTimeText;
    this.cancelBtn = cancelBtn;
    this.deleteContact = deleteContact;
    this.editHeadIcon = editHeadIcon;
    this.finishBtn = finishBtn;
    this.genderLl = genderLl;
    this.genderText = genderText;
    this.giftExchangeCountText = giftExchangeCountText;
    this.giftExchangeLl = giftExchangeLl;
    this.groupRecyclerView = groupRecyclerView;
    this.headIcon = headIcon;
    this.knowLl = knowLl;
    this.knowTimeText = knowTimeText;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.nameEt = nameEt;
    this.navLl = navLl;
    this.navRl = navRl;
    this.phoneRecyclerView = phoneRecyclerView;
    this.selectKnowTime = selectKnowTime;
    this.starText = starText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself while still using parent,
    // when given, to build its layout params; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_edit_contact_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each break jumps past the return to the error path below, so lookups after
    // the first missing view never run.
    missingId: {
      id = R.id.add_birthday;
      AppCompatImageView addBirthday = rootView.findViewById(id);
      if (addBirthday == null) {
        break missingId;
      }

      id = R.id.add_gender;
      AppCompatImageView addGender = rootView.findViewById(id);
      if (addGender == null) {
        break missingId;
      }

      id = R.id.add_know_time;
      AppCompatImageView addKnowTime = rootView.findViewById(id);
      if (addKnowTime == null) {
        break missingId;
      }

      id = R.id.animal_text;
      TextView animalText = rootView.findViewById(id);
      if (animalText == null) {
        break missingId;
      }

      id = R.id.birthday_ll;
      LinearLayout birthdayLl = rootView.findViewById(id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.birthday_time_text;
      TextView birthdayTimeText = rootView.findViewById(id);
      if (birthdayTimeText == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_contact;
      TextView deleteContact = rootView.findViewById(id);
      if (deleteContact == null) {
        break missingId;
      }

      id = R.id.edit_head_icon;
      ShapeTextView editHeadIcon = rootView.findViewById(id);
      if (editHeadIcon == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.gender_ll;
      LinearLayout genderLl = rootView.findViewById(id);
      if (genderLl == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.gift_exchange_count_text;
      TextView giftExchangeCountText = rootView.findViewById(id);
      if (giftExchangeCountText == null) {
        break missingId;
      }

      id = R.id.gift_exchange_ll;
      LinearLayout giftExchangeLl = rootView.findViewById(id);
      if (giftExchangeLl == null) {
        break missingId;
      }

      id = R.id.group_recycler_view;
      RecyclerView groupRecyclerView = rootView.findViewById(id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.know_ll;
      LinearLayout knowLl = rootView.findViewById(id);
      if (knowLl == null) {
        break missingId;
      }

      id = R.id.know_time_text;
      TextView knowTimeText = rootView.findViewById(id);
      if (knowTimeText == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both name_et and top_view are absent, the
      // break for name_et fires first and the message names name_et.
      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nav_ll;
      LinearLayout navLl = rootView.findViewById(id);
      if (navLl == null) {
        break missingId;
      }

      id = R.id.nav_rl;
      RelativeLayout navRl = rootView.findViewById(id);
      if (navRl == null) {
        break missingId;
      }

      id = R.id.phone_recycler_view;
      RecyclerView phoneRecyclerView = rootView.findViewById(id);
      if (phoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_know_time;
      TextView selectKnowTime = rootView.findViewById(id);
      if (selectKnowTime == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      // top_view is checked last, so its absence is reported only when every earlier view is
      // present.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityEditContactInfoBinding((ConstraintLayout) rootView, addBirthday, addGender,
          addKnowTime, animalText, birthdayLl, birthdayTimeText, cancelBtn, deleteContact,
          editHeadIcon, finishBtn, genderLl, genderText, giftExchangeCountText, giftExchangeLl,
          groupRecyclerView, headIcon, knowLl, knowTimeText, lineOne, lineThree, lineTwo, nameEt,
          navLl, navRl, phoneRecyclerView, selectKnowTime, starText, topView);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.daldatec.notebook:id/nav_rl", so the message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it reaches callers of inflate or bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
