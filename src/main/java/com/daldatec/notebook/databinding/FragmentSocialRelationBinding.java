/*
 * Holds the views of the social-relation layout: a ConstraintLayout root with ten required
 * children, including five TextViews, a RecyclerView, an AppCompatImageView and the more_btn
 * RelativeLayout. inflate builds the tree and delegates to bind. bind resolves all ten ids in
 * alphabetical order and either returns a binding with every field set or throws naming the first
 * missing id. No state is shared between instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;

public final class FragmentSocialRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animalSignText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView humanFeelingText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final RelativeLayout moreBtn;

  @NonNull
  public final LinearLayout myCardLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sexIcon;

  @NonNull
  public final TextView starText;

  @NonNull
  public final LinearLayout tagLl;

  private FragmentSocialRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animalSignText, @NonNull TextView birthdayText,
      @NonNull TextView humanFeelingText, @NonNull TextView knowText,
      @NonNull RelativeLayout moreBtn, @NonNull LinearLayout myCardLl,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sexIcon,
      @NonNull TextView starText, @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.animalSignText = animalSignText;
    this.birthdayText = birthdayText;
    this.humanFeelingText = humanFeelingText;
    this.knowText = knowText;
    this.moreBtn = moreBtn;
    this.myCardLl = myCardLl;
    this.recyclerView = recyclerView;
    this.sexIcon = sexIcon;
    this.starText = starText;
    this.tagLl = tagLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without the inflater attaching the
    // view. The manual addView below then performs the attach only when requested, so a null
    // parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_social_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialRelationBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code after the block, with id
    // still holding the id that failed. The checks run in order, so when both know_text and tag_ll
    // are missing, only know_text is reported.
    missingId: {
      id = R.id.animal_sign_text;
      TextView animalSignText = rootView.findViewById(id);
      if (animalSignText == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.human_feeling_text;
      TextView humanFeelingText = rootView.findViewById(id);
      if (humanFeelingText == null) {
        break missingId;
      }

      id = R.id.know_text;
      TextView knowText = rootView.findViewById(id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.more_btn;
      // The target type comes from the variable, so if the view with id more_btn is not a
      // RelativeLayout, this assignment throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.my_card_ll;
      LinearLayout myCardLl = rootView.findViewById(id);
      if (myCardLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sex_icon;
      AppCompatImageView sexIcon = rootView.findViewById(id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The arguments must follow the constructor's
      // order exactly.
      return new FragmentSocialRelationBinding((ConstraintLayout) rootView, animalSignText,
          birthdayText, humanFeelingText, knowText, moreBtn, myCardLl, recyclerView, sexIcon,
          starText, tagLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
