/*
 * Masks a string by keeping a prefix and suffix and replacing the middle with '*'. strMasking
 * picks how much of each end survives, takes them with subPre and subSufByLength, and builds the
 * star run with fill and repeat. Both end helpers go through sub, which clamps out-of-range
 * indexes, counts negative ones from the end and swaps reversed ones.
 */
package com.daldatec.notebook.utils;

import com.blankj.utilcode.util.StringUtils;

import java.util.Arrays;

/**
 * 数据脱敏
 */
public class DataMaskingUtils {

    public static final String EMPTY = "";

    /**
     * @param pre    向前保留字符数
     * @param last   向后保留字符数
     */
    public static String strMasking(String SrcStr, int pre, int last) {
        if (StringUtils.isEmpty(SrcStr)) {
            return SrcStr;
        }
        if (pre <= 0 && last <= 0) {
            return SrcStr;
        }
        int strLength = SrcStr.length();
        if (strLength > pre + last) {
            return subPre(SrcStr, pre) + fill(EMPTY, '*', strLength - pre - last, false) + subSufByLength(SrcStr, last);
        } else if (strLength > pre && pre > 0) {
            return subPre(SrcStr, pre) + fill(EMPTY, '*', strLength - pre, false);
        } else if (strLength > last && last > 0) {
            return fill(EMPTY, '*', strLength - last, false) + subSufByLength(SrcStr, last);
        } else {
            return fill(EMPTY, '*', strLength, false);
        }
    }

    public static String subSufByLength(CharSequence str, int length) {
        if (StringUtils.isEmpty(str)) {
            return null;
        } else {
            // The negative start counts back from the end: "abcdef" with length 2 calls sub(-2,
            // 6), which starts at 4 and returns "ef".
            return length <= 0 ? "" : sub(str, -length, str.length());
        }
    }

    public static String subPre(CharSequence str, int toIndex) {
        return sub(str, 0, toIndex);
    }

    public static String str(CharSequence str) {
        return null == str ? null : str.toString();
    }

    /**
     * Pads str up to totalLength on the chosen side and returns str unchanged if it is already
     * longer; with EMPTY as input it just yields totalLength copies of c.
     */
    public static String fill(String str, char c, int totalLength, boolean isPre) {
        int strLen = str.length();
        if (strLen > totalLength) {
            return str;
        } else {
            String filledStr = repeat(c, totalLength - strLen);
            return isPre ? filledStr.concat(str) : str.concat(filledStr);
        }
    }

    public static String repeat(char c, int count) {
        if (count <= 0) {
            return EMPTY;
        } else {
            char[] result = new char[count];
            Arrays.fill(result, c);
            return new String(result);
        }
    }

    public static String sub(CharSequence str, int fromIndex, int toIndex) {
        if (StringUtils.isEmpty(str)) {
            return str(str);
        } else {
            int len = str.length();
            // A negative index counts from the end and is clamped at 0; an index past the end is
            // clamped to the length.
            if (fromIndex < 0) {
                fromIndex += len;
                if (fromIndex < 0) {
                    fromIndex = 0;
                }
            } else if (fromIndex > len) {
                fromIndex = len;
            }

            if (toIndex < 0) {
                toIndex += len;
                if (toIndex < 0) {
                    toIndex = len;
                }
            } else if (toIndex > len) {
                toIndex = len;
            }

            // Reversed bounds are swapped, so sub("abcdef", 4, 1) returns "bcd".
            if (toIndex < fromIndex) {
                int tmp = fromIndex;
                fromIndex = toIndex;
                toIndex = tmp;
            }

            if (fromIndex == toIndex) {
                return "";
            } else {
                return str.toString().substring(fromIndex, toIndex);
            }
        }
    }
}
