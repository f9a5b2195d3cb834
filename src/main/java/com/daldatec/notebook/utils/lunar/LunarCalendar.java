/*
 * Wraps the library's lunar calendar in a small class that can also stand for a date the library
 * cannot convert. solar2Lunar is the only way to create one: it catches the library's out-of-range
 * failure and stores null instead, and getLunar turns that null into an empty string. Callers
 * therefore never see the exception.
 */
package com.daldatec.notebook.utils.lunar;

import java.util.Calendar;

/**
 * Solar to lunar date, handed on to com.github.heqiao2010:lunar
 * (com.github.heqiao2010.lunar.LunarCalendar, years 1850-2150).
 */
public class LunarCalendar {

    //超出库的年份范围时为null
    private final com.github.heqiao2010.lunar.LunarCalendar lunar;

    /**
     * Private, so instances come only from solar2Lunar.
     */
    private LunarCalendar(com.github.heqiao2010.lunar.LunarCalendar lunar) {
        this.lunar = lunar;
    }

    public static LunarCalendar solar2Lunar(Calendar solar) {
        try {
            // Only ArrayIndexOutOfBoundsException is caught; any other failure from the library
            // still reaches the caller.
            return new LunarCalendar(com.github.heqiao2010.lunar.LunarCalendar.solar2Lunar(solar));
        } catch (ArrayIndexOutOfBoundsException e) {
            // The library's table does not reach this date.
            return new LunarCalendar(null);
        }
    }

    /**
     * Lunar month and day without the year, e.g. "正月初一"; with showLeap a leap month is
     * prefixed with 闰, e.g. "闰二月初一". Empty for a date outside the table.
     */
    public String getLunar(boolean showLeap) {
        // A null wrapped value means the date was out of range, which yields "" and not an
        // exception.
        return lunar == null ? "" : lunar.getLunar(showLeap);
    }
}
