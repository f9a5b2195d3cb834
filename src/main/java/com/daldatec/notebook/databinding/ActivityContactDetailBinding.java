/*
 * Binds the activity_contact_detail layout to 23 typed child views under a ConstraintLayout root.
 * inflate builds the tree detached, optionally attaches it to parent, then calls bind. bind
 * resolves every child by ID in alphabetical order and fails on the first absent one. The result
 * only holds references; no data or listeners are set here.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;

public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ShapeTextView editBtn;

  @NonNull
  public final TextView giftExchangeCountText;

  /**
   * Each field ending in Ll is a LinearLayout whose name shares a prefix with TextView fields such
   * as giftExchangeCountText. bind requires every one of them in the layout, so a row can be
   * hidden at runtime but not removed from the XML.
   */
  @NonNull
  public final LinearLayout giftExchangeLl;

  @NonNull
  public final TextView giftExchangeTitleText;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final TextView groupTitleText;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TagFlowLayout infoLayout;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final LinearLayout introducerLl;

  @NonNull
  public final TextView introducerText;

  @NonNull
  public final LinearLayout knowLl;

  @NonNull
  public final LinearLayout knowTimeLl;

  @NonNull
  public final TextView knowTimeText;

  @NonNull
  public final TextView knowTitleText;

  @NonNull
  public final ShapeTextView lastNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TagFlowLayout phoneLayout;

  @NonNull
  public final TextView phoneTitleText;

  /**
   * Uses the same ID, top_view, as ActivityCommonWebBinding.topView, and is likewise resolved as a
   * plain View.
   */
  @NonNull
  public final View topView;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found. The
   * argument order must match the call at the end of bind.
   */
  private ActivityContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ShapeTextView editBtn,
      @NonNull TextView giftExchangeCountText, @NonNull LinearLayout giftExchangeLl,
      @NonNull TextView giftExchangeTitleText, @NonNull RecyclerView groupRecyclerView,
      @NonNull TextView groupTitleText, @NonNull CircleImageView headIcon,
      @NonNull TagFlowLayout infoLayout, @NonNull TextView infoTitleText,
      @NonNull LinearLayout introducerLl, @NonNull TextView introducerText,
      @NonNull LinearLayout knowLl, @NonNull LinearLayout knowTimeLl,
      @NonNull TextView knowTimeText, @NonNull TextView knowTitleText,
      @NonNull ShapeTextView lastNameText, @NonNull TextView nameText, @NonNull LinearLayout noteLl,
      @NonNull TextView noteText, @NonNull TagFlowLayout phoneLayout,
      @NonNull TextView phoneTitleText, @NonNull View topView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.editBtn = editBtn;
    this.giftExchangeCountText = giftExchangeCountText;
    this.giftExchangeLl = giftExchangeLl;
    this.giftExchangeTitleText = giftExchangeTitleText;
    this.groupRecyclerView = groupRecyclerView;
    this.groupTitleText = groupTitleText;
    this.headIcon = headIcon;
    this.infoLayout = infoLayout;
    this.infoTitleText = infoTitleText;
    this.introducerLl = introducerLl;
    this.introducerText = introducerText;
    this.knowLl = knowLl;
    this.knowTimeLl = knowTimeLl;
    this.knowTimeText = knowTimeText;
    this.knowTitleText = knowTitleText;
    this.lastNameText = lastNameText;
    this.nameText = nameText;
    this.noteLl = noteLl;
    this.noteText = noteText;
    this.phoneLayout = phoneLayout;
    this.phoneTitleText = phoneTitleText;
    this.topView = topView;
  }

  /**
   * Returns the root the binding was made from; after inflate this is the view freshly inflated
   * from activity_contact_detail.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the call returns the layout root rather than
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if head_icon is absent, the seven earlier lookups succeeded and the message
    // names head_icon.
    missingId: {
      id = R.id.back_btn;
      // findViewById searches the whole subtree, so a child nested inside another container is
      // still found.
      AppCompatImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ShapeTextView editBtn = rootView.findViewById(id);
      if (editBtn == null) {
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

      id = R.id.gift_exchange_title_text;
      TextView giftExchangeTitleText = rootView.findViewById(id);
      if (giftExchangeTitleText == null) {
        break missingId;
      }

      id = R.id.group_recycler_view;
      RecyclerView groupRecyclerView = rootView.findViewById(id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_title_text;
      TextView groupTitleText = rootView.findViewById(id);
      if (groupTitleText == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      // infoLayout and phoneLayout are both TagFlowLayout and differ only by ID, info_layout
      // versus phone_layout.
      id = R.id.info_layout;
      TagFlowLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_title_text;
      TextView infoTitleText = rootView.findViewById(id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.introducer_ll;
      LinearLayout introducerLl = rootView.findViewById(id);
      if (introducerLl == null) {
        break missingId;
      }

      id = R.id.introducer_text;
      TextView introducerText = rootView.findViewById(id);
      if (introducerText == null) {
        break missingId;
      }

      id = R.id.know_ll;
      LinearLayout knowLl = rootView.findViewById(id);
      if (knowLl == null) {
        break missingId;
      }

      id = R.id.know_time_ll;
      LinearLayout knowTimeLl = rootView.findViewById(id);
      if (knowTimeLl == null) {
        break missingId;
      }

      id = R.id.know_time_text;
      TextView knowTimeText = rootView.findViewById(id);
      if (knowTimeText == null) {
        break missingId;
      }

      id = R.id.know_title_text;
      TextView knowTitleText = rootView.findViewById(id);
      if (knowTitleText == null) {
        break missingId;
      }

      id = R.id.last_name_text;
      ShapeTextView lastNameText = rootView.findViewById(id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.note_ll;
      LinearLayout noteLl = rootView.findViewById(id);
      if (noteLl == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TagFlowLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_title_text;
      TextView phoneTitleText = rootView.findViewById(id);
      if (phoneTitleText == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; binding any other view type throws
      // ClassCastException even when all children exist.
      return new ActivityContactDetailBinding((ConstraintLayout) rootView, backBtn, editBtn,
          giftExchangeCountText, giftExchangeLl, giftExchangeTitleText, groupRecyclerView,
          groupTitleText, headIcon, infoLayout, infoTitleText, introducerLl, introducerText, knowLl,
          knowTimeLl, knowTimeText, knowTitleText, lastNameText, nameText, noteLl, noteText,
          phoneLayout, phoneTitleText, topView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned; a single missing view aborts
    // the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
