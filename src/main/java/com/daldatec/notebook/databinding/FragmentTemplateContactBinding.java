/*
 * Holds the views of the contact-template layout in one object. Its ConstraintLayout root contains
 * 29 required children: two ShapeButtons from the com.hjq.shape library, the project's
 * TagFlowLayout and MIndexRecyclerView, a RecyclerView, and six same-shaped sets named one through
 * six. Each set is an AppCompatImageView, a RelativeLayout and a TextView. Both inflate overloads
 * end in bind, which checks every id in alphabetical order before calling the private constructor.
 * The first absent id stops the search and is reported in a NullPointerException, so any instance
 * that exists has all fields non-null.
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

import com.hjq.shape.view.ShapeButton;
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.MIndexRecyclerView;
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;

public final class FragmentTemplateContactBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. getRoot returns this exact view, not a copy or a lookup
   * result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addGroupLl;

  @NonNull
  public final ShapeButton commitBtn;

  /**
   * The five, four, one, six, three and two sets are separate fields with no array tying them
   * together. Code that treats all six alike must name each field, and bind lists them
   * alphabetically by name, not numerically.
   */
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

  /**
   * Declared with the project's TagFlowLayout type, so the view with id group_layout must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout groupLayout;

  @NonNull
  public final TextView groupTitle;

  /**
   * groupView is a ConstraintLayout found by id inside the root. It is a different object from
   * rootView, although both have the same type.
   */
  @NonNull
  public final ConstraintLayout groupView;

  /**
   * Like groupLayout, this requires the view with id index_view to be the project's
   * MIndexRecyclerView, not merely a RecyclerView.
   */
  @NonNull
  public final MIndexRecyclerView indexView;

  @NonNull
  public final RelativeLayout moreBtn;

  @NonNull
  public final AppCompatImageView oneImage;

  @NonNull
  public final RelativeLayout oneRl;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeButton selectContact;

  @NonNull
  public final AppCompatImageView sixImage;

  @NonNull
  public final RelativeLayout sixRl;

  @NonNull
  public final TextView sixText;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView templateNameText;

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
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order follows the alphabetical id order and must match the call at the end of bind
   * exactly. A swapped pair of same-typed arguments, such as two TextViews, would compile and
   * silently cross the fields.
   */
  private FragmentTemplateContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addGroupLl, @NonNull ShapeButton commitBtn,
      @NonNull AppCompatImageView fiveImage, @NonNull RelativeLayout fiveRl,
      @NonNull TextView fiveText, @NonNull AppCompatImageView fourImage,
      @NonNull RelativeLayout fourRl, @NonNull TextView fourText,
      @NonNull TagFlowLayout groupLayout, @NonNull TextView groupTitle,
      @NonNull ConstraintLayout groupView, @NonNull MIndexRecyclerView indexView,
      @NonNull RelativeLayout moreBtn, @NonNull AppCompatImageView oneImage,
      @NonNull RelativeLayout oneRl, @NonNull TextView oneText, @NonNull RecyclerView recyclerView,
      @NonNull ShapeButton selectContact, @NonNull AppCompatImageView sixImage,
      @NonNull RelativeLayout sixRl, @NonNull TextView sixText, @NonNull LinearLayout tagLl,
      @NonNull TextView templateNameText, @NonNull AppCompatImageView threeImage,
      @NonNull RelativeLayout threeRl, @NonNull TextView threeText,
      @NonNull AppCompatImageView twoImage, @NonNull RelativeLayout twoRl,
      @NonNull TextView twoText) {
    this.rootView = rootView;
    this.addGroupLl = addGroupLl;
    this.commitBtn = commitBtn;
    this.fiveImage = fiveImage;
    this.fiveRl = fiveRl;
    this.fiveText = fiveText;
    this.fourImage = fourImage;
    this.fourRl = fourRl;
    this.fourText = fourText;
    this.groupLayout = groupLayout;
    this.groupTitle = groupTitle;
    this.groupView = groupView;
    this.indexView = indexView;
    this.moreBtn = moreBtn;
    this.oneImage = oneImage;
    this.oneRl = oneRl;
    this.oneText = oneText;
    this.recyclerView = recyclerView;
    this.selectContact = selectContact;
    this.sixImage = sixImage;
    this.sixRl = sixRl;
    this.sixText = sixText;
    this.tagLl = tagLl;
    this.templateNameText = templateNameText;
    this.threeImage = threeImage;
    this.threeRl = threeRl;
    this.threeText = threeText;
    this.twoImage = twoImage;
    this.twoRl = twoRl;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes from XML are not applied. Use the three-argument form when a parent
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the addView below needs a
    // non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_template_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateContactBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so after a break, id identifies the missing view. With
    // 29 lookups in sequence, only the first missing view is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.add_group_ll;
      LinearLayout addGroupLl = rootView.findViewById(id);
      if (addGroupLl == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      ShapeButton commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.five_image;
      AppCompatImageView fiveImage = rootView.findViewById(id);
      if (fiveImage == null) {
        break missingId;
      }

      id = R.id.five_rl;
      RelativeLayout fiveRl = rootView.findViewById(id);
      if (fiveRl == null) {
        break missingId;
      }

      id = R.id.five_text;
      TextView fiveText = rootView.findViewById(id);
      if (fiveText == null) {
        break missingId;
      }

      id = R.id.four_image;
      AppCompatImageView fourImage = rootView.findViewById(id);
      if (fourImage == null) {
        break missingId;
      }

      id = R.id.four_rl;
      RelativeLayout fourRl = rootView.findViewById(id);
      if (fourRl == null) {
        break missingId;
      }

      id = R.id.four_text;
      TextView fourText = rootView.findViewById(id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.group_layout;
      TagFlowLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_view;
      ConstraintLayout groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.index_view;
      MIndexRecyclerView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      // more_btn, recycler_view and tag_ll also appear in FragmentSocialRelationBinding. Each
      // binding searches only below its own root, so the same id names cause no clash between the
      // two.
      id = R.id.more_btn;
      RelativeLayout moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.one_image;
      AppCompatImageView oneImage = rootView.findViewById(id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.one_rl;
      RelativeLayout oneRl = rootView.findViewById(id);
      if (oneRl == null) {
        break missingId;
      }

      id = R.id.one_text;
      TextView oneText = rootView.findViewById(id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // select_contact and commit_btn must both be ShapeButton instances. A plain Button with
      // either id would throw ClassCastException at the assignment.
      id = R.id.select_contact;
      ShapeButton selectContact = rootView.findViewById(id);
      if (selectContact == null) {
        break missingId;
      }

      id = R.id.six_image;
      AppCompatImageView sixImage = rootView.findViewById(id);
      if (sixImage == null) {
        break missingId;
      }

      id = R.id.six_rl;
      RelativeLayout sixRl = rootView.findViewById(id);
      if (sixRl == null) {
        break missingId;
      }

      id = R.id.six_text;
      TextView sixText = rootView.findViewById(id);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.template_name_text;
      TextView templateNameText = rootView.findViewById(id);
      if (templateNameText == null) {
        break missingId;
      }

      id = R.id.three_image;
      AppCompatImageView threeImage = rootView.findViewById(id);
      if (threeImage == null) {
        break missingId;
      }

      id = R.id.three_rl;
      RelativeLayout threeRl = rootView.findViewById(id);
      if (threeRl == null) {
        break missingId;
      }

      id = R.id.three_text;
      TextView threeText = rootView.findViewById(id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.two_image;
      AppCompatImageView twoImage = rootView.findViewById(id);
      if (twoImage == null) {
        break missingId;
      }

      id = R.id.two_rl;
      RelativeLayout twoRl = rootView.findViewById(id);
      if (twoRl == null) {
        break missingId;
      }

      id = R.id.two_text;
      TextView twoText = rootView.findViewById(id);
      if (twoText == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTemplateContactBinding((ConstraintLayout) rootView, addGroupLl, commitBtn,
          fiveImage, fiveRl, fiveText, fourImage, fourRl, fourText, groupLayout, groupTitle,
          groupView, indexView, moreBtn, oneImage, oneRl, oneText, recyclerView, selectContact,
          sixImage, sixRl, sixText, tagLl, templateNameText, threeImage, threeRl, threeText,
          twoImage, twoRl, twoText);
    }
    // Reached only by a break. getResourceName produces the package:type/entry form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
