package com.dratavan.xchat_android_core.utils;

import android.text.TextUtils;

/**
 * Text helpers of the lists and screens.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** empty, or only white space */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static int toInt(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** a moment's text for display: never null, surrounding white space removed */
    public static String refreshEditTextUI(String text) {
        return text == null ? "" : text.trim();
    }

    /** a gift count of the moment list: as is below 10000, else in units of 10000 ("1.2w") */
    public static String formatCirclePlazaGiftCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        long tenths = count / 1000;
        return tenths % 10 == 0 ? tenths / 10 + "w" : tenths / 10 + "." + tenths % 10 + "w";
    }
}
