/*
 * The tests convert Gregorian dates to lunar month-and-day text with solar2Lunar and getLunar.
 * They cover new year days, ordinary days, a leap month with and without its prefix, and dates
 * beyond the supported years, which yield an empty string.
 */
package com.daldatec.notebook.utils.lunar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * BirthdayPopupView shows "农历" + getLunar(true): month and day, 闰 before a leap month.
 */
@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {

    /**
     * month is 1-based and shifted to Calendar's 0-based month, and clear() first resets the time
     * fields so that only the date counts.
     */
    private static String lunar(int year, int month, int day, boolean showLeap) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return LunarCalendar.solar2Lunar(calendar).getLunar(showLeap);
    }

    @Test
    public void newYearDays() {
        // 甲辰年 and 癸卯年 start on these days.
        assertEquals("正月初一", lunar(2024, 2, 10, true));
        assertEquals("正月初一", lunar(2023, 1, 22, true));
        assertEquals("腊月三十", lunar(2024, 2, 9, true));
    }

    @Test
    public void ordinaryDays() {
        assertEquals("三月初一", lunar(2023, 4, 20, true));
        assertEquals("八月十五", lunar(2024, 9, 17, true));
    }

    @Test
    public void leapMonth() {
        assertEquals("闰二月初一", lunar(2023, 3, 22, true));
        // The same leap day without showLeap drops 闰, and 2023-02-20 is the first day of that
        // year's ordinary 二月.
        assertEquals("二月初一", lunar(2023, 3, 22, false));
        assertEquals("二月初一", lunar(2023, 2, 20, true));
    }

    @Test
    public void outsideTableIsEmpty() {
        // Both 1800 and 2200 lie outside the years the conversion covers.
        assertEquals("", lunar(1800, 1, 1, true));
        assertEquals("", lunar(2200, 1, 1, true));
    }
}
