/*
 * Binds the year-month-day calendar popup, which has a CalendarView, cancel and commit texts,
 * month and year labels, and two image views for moving to the next and previous year. Both
 * inflate overloads lead to bind, which checks seven child IDs one by one under the LinearLayout
 * root. The object exists only if all seven are present, so callers can use every field without
 * null checks.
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
import androidx.viewbinding.ViewBinding;

import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.calendar_view.CalendarView;

public final class PopupViewYmdCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final AppCompatImageView nextYear;

  @NonNull
  public final AppCompatImageView previousYear;

  @NonNull
  public final TextView yearText;

  private PopupViewYmdCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView cancelText,
      @NonNull TextView commitText, @NonNull TextView monthText,
      @NonNull AppCompatImageView nextYear, @NonNull AppCompatImageView previousYear,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.monthText = monthText;
    this.nextYear = nextYear;
    this.previousYear = previousYear;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewYmdCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewYmdCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. Attaching happens below, so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.popup_view_ymd_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewYmdCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // calendar_view is checked first, so a layout without the calendar reports that ID even if
      // other children are also missing.
      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      // next_year and previous_year are fetched as AppCompatImageView. A view of another class
      // with either ID makes its assignment throw, instead of taking the missing-view path.
      id = R.id.next_year;
      AppCompatImageView nextYear = rootView.findViewById(id);
      if (nextYear == null) {
        break missingId;
      }

      id = R.id.previous_year;
      AppCompatImageView previousYear = rootView.findViewById(id);
      if (previousYear == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      return new PopupViewYmdCalendarBinding((LinearLayout) rootView, calendarView, cancelText,
          commitText, monthText, nextYear, previousYear, yearText);
    }
    // For example, with calendar_view through month_text present and next_year missing, id holds
    // R.id.next_year here, and the message ends with its resource name, id/next_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
