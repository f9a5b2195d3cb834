/*
 * Binds the home tab layout, a ConstraintLayout root holding nine id-bound views: contact and
 * template entry areas, a MagicIndicator, a more button, two search containers, a tab row, a top
 * view and a ViewPager. inflate creates the tree detached, attaches it on request, and hands it to
 * bind. bind resolves the nine ids one after another in field order and stops at the first one not
 * found, so a returned binding has every field non-null. Nothing here connects the indicator to
 * the pager; callers must do that.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldatec.notebook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addContact;

  @NonNull
  public final LinearLayout addTemplateLl;

  /**
   * findViewById's generic result is cast on assignment, so the view at magic_indicator must be a
   * MagicIndicator or subclass, or bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView moreBtn;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addContact, @NonNull LinearLayout addTemplateLl,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatImageView moreBtn,
      @NonNull LinearLayout searchLl, @NonNull LinearLayout searchView, @NonNull LinearLayout tabLl,
      @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.addTemplateLl = addTemplateLl;
    this.magicIndicator = magicIndicator;
    this.moreBtn = moreBtn;
    this.searchLl = searchLl;
    this.searchView = searchView;
    this.tabLl = tabLl;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each of the nine lookups, so after a break it names the view that
    // failed. For example, if search_view is absent, add_contact through search_ll have already
    // been found and the message names search_view.
    missingId: {
      id = R.id.add_contact;
      RelativeLayout addContact = rootView.findViewById(id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.add_template_ll;
      LinearLayout addTemplateLl = rootView.findViewById(id);
      if (addTemplateLl == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.more_btn;
      AppCompatImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = rootView.findViewById(id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine views are found, so a wrong root type
      // surfaces as a ClassCastException.
      return new FragmentHomeTabBinding((ConstraintLayout) rootView, addContact, addTemplateLl,
          magicIndicator, moreBtn, searchLl, searchView, tabLl, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
