/*
 * Tells fast repeat clicks apart from ordinary ones using static timestamps shared across the
 * whole process. Both isFastClick overloads compare against one shared lastClickTime and always
 * overwrite it. The tab and switch checks share tabClickTime and reset it to 0 after a detected
 * double click, so a third quick click starts a new pair.
 */
package com.daldatec.notebook.utils;

/**
 * 点击事件间隔处理
 */
public class FastClickUtils {

    private static final int spaceTime = 1000;
    private static long lastClickTime;
    private static long tabClickTime;

    public static boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        // On the first call lastClickTime is 0, so the gap is huge and the click counts as not
        // fast.
        boolean isFast = (curTime - lastClickTime) <= spaceTime;
        lastClickTime = curTime;
        return isFast;
    }


    public static boolean isFastClick(int spaceTimes) {
        long curTime = System.currentTimeMillis();
        boolean isFast = (curTime - lastClickTime) <= spaceTimes;
        lastClickTime = curTime;
        return isFast;
    }

    public static boolean isTabDoubleClick() {
        long curTime = System.currentTimeMillis();
        boolean isDouble = (curTime - tabClickTime) <= spaceTime;
        if (isDouble) {
            tabClickTime = 0L;
        } else {
            tabClickTime = curTime;
        }
        return isDouble;
    }

    public static boolean isSwitchDoubleClick() {
        long curTime = System.currentTimeMillis();
        // Shares tabClickTime with isTabDoubleClick but uses a 400 ms window, so clicks on either
        // method pair with each other.
        boolean isDouble = (curTime - tabClickTime) <= 400L;
        if (isDouble) {
            tabClickTime = 0L;
        } else {
            tabClickTime = curTime;
        }
        return isDouble;
    }
}
