/*
 * Binds the views of the activity_qy_home layout to typed public fields so callers reach them
 * without their own lookups. Both inflate methods end in bind, and a caller may also hand an
 * already inflated root to bind directly. bind looks up twenty-six child views by ID in a fixed
 * order, stops at the first one that is absent and reports it by resource name. Only when all of
 * them are found does it call the private constructor, after which the object holds final
 * references and needs no further calls.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.CustomViewPager;

public final class ActivityQyHomeBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coverTopView;

  @NonNull
  public final ConstraintLayout coverView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final AppCompatImageView iconNewGuide;

  @NonNull
  public final AppCompatImageView ignoreIcon;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ShapeTextView startUse;

  @NonNull
  public final AppCompatImageView stepFive;

  @NonNull
  public final AppCompatImageView stepFourBottom;

  @NonNull
  public final AppCompatImageView stepFourTop;

  @NonNull
  public final ShapeLinearLayout stepLl;

  @NonNull
  public final AppCompatImageView stepOne;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final AppCompatImageView stepThree;

  @NonNull
  public final TextView stepTitleText;

  @NonNull
  public final AppCompatImageView stepTwo;

  @NonNull
  public final LinearLayout tabBar;

  /**
   * Declared as CustomViewPager, so the view under view_pager must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityQyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View coverTopView,
      @NonNull ConstraintLayout coverView, @NonNull ImageView homeIv,
      @NonNull LinearLayout homeLl, @NonNull TextView homeTv,
      @NonNull AppCompatImageView iconNewGuide, @NonNull AppCompatImageView ignoreIcon,
      @NonNull TextView previousText, @NonNull ImageView recordIv,
      @NonNull LinearLayout recordLl, @NonNull TextView recordTv, @NonNull ImageView settingIv,
      @NonNull LinearLayout settingLl, @NonNull TextView settingTv, @NonNull ShapeTextView startUse,
      @NonNull AppCompatImageView stepFive, @NonNull AppCompatImageView stepFourBottom,
      @NonNull AppCompatImageView stepFourTop, @NonNull ShapeLinearLayout stepLl,
      @NonNull AppCompatImageView stepOne, @NonNull TextView stepText,
      @NonNull AppCompatImageView stepThree, @NonNull TextView stepTitleText,
      @NonNull AppCompatImageView stepTwo, @NonNull LinearLayout tabBar,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.coverTopView = coverTopView;
    this.coverView = coverView;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.iconNewGuide = iconNewGuide;
    this.ignoreIcon = ignoreIcon;
    this.previousText = previousText;
    this.recordIv = recordIv;
    this.recordLl = recordLl;
    this.recordTv = recordTv;
    this.settingIv = settingIv;
    this.settingLl = settingLl;
    this.settingTv = settingTv;
    this.startUse = startUse;
    this.stepFive = stepFive;
    this.stepFourBottom = stepFourBottom;
    this.stepFourTop = stepFourTop;
    this.stepLl = stepLl;
    this.stepOne = stepOne;
    this.stepText = stepText;
    this.stepThree = stepThree;
    this.stepTitleText = stepTitleText;
    this.stepTwo = stepTwo;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout attributes have no
   * container to be turned into LayoutParams.
   */
  @NonNull
  public static ActivityQyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the parent is then dereferenced to add
   * the root.
   */
  @NonNull
  public static ActivityQyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. The parent only supplies the root's layout
    // parameters, and attaching is done separately below, so bind receives the layout root rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_qy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first absent ID, or a ClassCastException if a found
   * view or the root is not of its declared type. The root must be the layout's ConstraintLayout.
   */
  @NonNull
  public static ActivityQyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path below; the
    // block is left without returning only through such a break.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed, which
      // is what the error path reports.
      id = R.id.cover_top_view;
      View coverTopView = rootView.findViewById(id);
      if (coverTopView == null) {
        break missingId;
      }

      id = R.id.cover_view;
      ConstraintLayout coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      // Lookups stop at the first miss. For example, if home_iv and tab_bar are both absent, the
      // break happens here at the third lookup, id holds R.id.home_iv, and only that ID is named;
      // tab_bar is never looked up.
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.home_ll;
      LinearLayout homeLl = rootView.findViewById(id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.icon_new_guide;
      AppCompatImageView iconNewGuide = rootView.findViewById(id);
      if (iconNewGuide == null) {
        break missingId;
      }

      id = R.id.ignore_icon;
      AppCompatImageView ignoreIcon = rootView.findViewById(id);
      if (ignoreIcon == null) {
        break missingId;
      }

      id = R.id.previous_text;
      TextView previousText = rootView.findViewById(id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.record_iv;
      ImageView recordIv = rootView.findViewById(id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.record_ll;
      LinearLayout recordLl = rootView.findViewById(id);
      if (recordLl == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = rootView.findViewById(id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = rootView.findViewById(id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      LinearLayout settingLl = rootView.findViewById(id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.start_use;
      ShapeTextView startUse = rootView.findViewById(id);
      if (startUse == null) {
        break missingId;
      }

      id = R.id.step_five;
      AppCompatImageView stepFive = rootView.findViewById(id);
      if (stepFive == null) {
        break missingId;
      }

      id = R.id.step_four_bottom;
      AppCompatImageView stepFourBottom = rootView.findViewById(id);
      if (stepFourBottom == null) {
        break missingId;
      }

      id = R.id.step_four_top;
      AppCompatImageView stepFourTop = rootView.findViewById(id);
      if (stepFourTop == null) {
        break missingId;
      }

      id = R.id.step_ll;
      ShapeLinearLayout stepLl = rootView.findViewById(id);
      if (stepLl == null) {
        break missingId;
      }

      id = R.id.step_one;
      AppCompatImageView stepOne = rootView.findViewById(id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.step_three;
      AppCompatImageView stepThree = rootView.findViewById(id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_title_text;
      TextView stepTitleText = rootView.findViewById(id);
      if (stepTitleText == null) {
        break missingId;
      }

      id = R.id.step_two;
      AppCompatImageView stepTwo = rootView.findViewById(id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all twenty-six lookups have succeeded, so a root of another type
      // fails here with a ClassCastException.
      return new ActivityQyHomeBinding((ConstraintLayout) rootView, coverTopView, coverView, homeIv,
          homeLl, homeTv, iconNewGuide, ignoreIcon, previousText, recordIv, recordLl, recordTv,
          settingIv, settingLl, settingTv, startUse, stepFive, stepFourBottom, stepFourTop, stepLl,
          stepOne, stepText, stepThree, stepTitleText, stepTwo, tabBar, viewPager);
    }
    // The local variable can share the label's name because Java keeps labels and variables apart.
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
