/*
 * Maps a birth date to one of twelve names by fixed month-and-day ranges, and a year to one of
 * twelve names by its offset from 1900; both methods are stateless static lookups into fixed
 * arrays.
 */
package com.daldatec.notebook.utils;

import java.util.Calendar;
import java.util.Date;

public class BirthUtils {

    /*每月的天数*/
    public static final int[] DAYS_OF_MONTH =
            {
                    31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
            };
    /**
     * Entry order must match the index chosen in getConstellation, where index 0 covers March 21
     * to April 19 and the list runs on through the year.
     */
    public static final String[] XING_ZUO =
            {
                    "白羊", "金牛", "双子", "巨蟹", "狮子", "处女",
                    "天秤", "天蝎", "射手", "摩羯", "水瓶", "双鱼"
            };

    /**
     * @param birth 生日
     * @return 星座
     */
    public static String getConstellation(Date birth) {
        if (birth == null) {
            return "";
        }
        // Calendar.getInstance uses the default time zone and locale, so month and day are read as
        // the device sees them.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birth);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Packs month and day into one comparable number, for example April 5 becomes 405 and
        // December 31 becomes 1231, so each range is a plain integer comparison.
        int date = month * 100 + day;
        int xz;
        if (date >= 321 && date <= 419) {
            xz = 0;
        } else if (date >= 420 && date <= 520) {
            xz = 1;
        } else if (date >= 521 && date <= 621) {
            xz = 2;
        } else if (date >= 622 && date <= 722) {
            xz = 3;
        } else if (date >= 723 && date <= 822) {
            xz = 4;
        } else if (date >= 823 && date <= 922) {
            xz = 5;
        } else if (date >= 923 && date <= 1023) {
            xz = 6;
        } else if (date >= 1024 && date <= 1122) {
            xz = 7;
        } else if (date >= 1123 && date <= 1221) {
            xz = 8;
        } else if (date >= 1222 || date <= 119) {
            xz = 9;
        } else if (date <= 218) {
            xz = 10;
        } else {
            xz = 11;
        }
        return XING_ZUO[xz];
    }

    /**
     * @param year 年 如2018
     * @return 属相
     */
    public static String getAnimalByYear(int year) {
        // Years before 1900 get a fixed fallback, which also keeps the modulo below from going
        // negative.
        if (year < 1900) {
            return "未知";
        }
        String[] animals =
                {
                        "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"
                };
        // For example, 2018 gives 118 % 12 = 10, which selects the entry at index 10.
        return animals[(year - 1900) % 12];
    }
}
