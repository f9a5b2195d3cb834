/*
 * Wraps a calendar layout whose views are inflated straight into a caller-supplied parent, and
 * exposes five of those views as typed fields. inflate adds the layout's children to the parent
 * and then hands the parent itself to bind. The parent therefore becomes the root, and every
 * lookup searches its whole subtree. bind fetches each required view by id in a fixed order and
 * throws as soon as one is absent, so a returned binding never holds a null field.
 */
package com.daldatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.calendar_view.VerticalMonthRecyclerView;
import com.daldatec.notebook.ui.calendar_view.WeekViewPager;
import com.daldatec.notebook.ui.calendar_view.YearViewPager;

public final class CvLayoutVerticalCalendarViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; getRoot returns it unchanged,
   * typed only as View because no root class is required here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final VerticalMonthRecyclerView rvMonth;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final WeekViewPager vpWeek;

  private CvLayoutVerticalCalendarViewBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContent, @NonNull View line,
      @NonNull VerticalMonthRecyclerView rvMonth, @NonNull YearViewPager selectLayout,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.rvMonth = rvMonth;
    this.selectLayout = selectLayout;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLayoutVerticalCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast and names the argument, since the annotation alone does not
    // stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so bind searches the parent
    // rather than a new view.
    inflater.inflate(R.layout.cv_layout_vertical_calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CvLayoutVerticalCalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_month;
      VerticalMonthRecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      YearViewPager selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager vpWeek = rootView.findViewById(id);
      if (vpWeek == null) {
        break missingId;
      }

      return new CvLayoutVerticalCalendarViewBinding(rootView, frameContent, line, rvMonth,
          selectLayout, vpWeek);
    }
    // Turns the numeric id left in id into its package:type/entry resource name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
