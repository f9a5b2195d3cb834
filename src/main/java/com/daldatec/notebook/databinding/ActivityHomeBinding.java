/*
 * Binds the views of the activity_home layout, rooted in a ConstraintLayout, to nine typed final
 * fields, among them a ViewPager and a MagicIndicator from the net.lucode.hackware library.
 * Callers create a binding through inflate, which inflates the layout and hands the root to bind,
 * or they call bind on a root they already have. bind looks up each id in a fixed order. A null
 * result ends the search and raises a NullPointerException naming that id, so every binding
 * returned holds all nine views.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addContact;

  @NonNull
  public final LinearLayout addTemplateLl;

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

  /**
   * bind only finds the ViewPager; it sets no adapter and does not link it to magicIndicator,
   * which is left to the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, passing the nine views in field order. Several parameters are
   * LinearLayout, so a swapped argument would still compile.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is passed, so none supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, LayoutInflater returns the parent instead of the inflated root, so
    // false is passed and the root is added by hand below. This way bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path below reports the failing id.
    int id;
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

      // view_pager is looked up last, so its absence is reported only when the eight earlier views
      // all exist.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, addContact, addTemplateLl,
          magicIndicator, moreBtn, searchLl, searchView, tabLl, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
