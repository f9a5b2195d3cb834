/*
 * An immutable year-month-day value. Equality compares all three fields, and a compact integer
 * form is used for ordering and range checks.
 */
package com.daldatec.notebook.ui.calendar_view;

/**
 * Stands in for the calendar library's day value: a year, a 1-based month and a day. A default
 * instance has year 0 and means no date.
 */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;

    public Calendar() {
        this(0, 0, 0);
    }

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The date as yyyyMMdd, which orders dates.
     */
    int toInt() {
        // For example, year 5, month 3 and day 9 give 50309. The order holds as long as month and
        // day stay below 100, which clamped values satisfy.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Reuses toInt, so values that are equal also hash equal.
        return toInt();
    }

    @Override
    public String toString() {
        // Not zero-padded; the value above prints as 5-3-9.
        return year + "-" + month + "-" + day;
    }
}
