package com.dratavan.cutesound.utils;

import android.text.TextUtils;

/**
 * <p> 不可见字符 </p>
 *
 */

public class InvisibleCharUtil {

    private static String INVISIBLE_CHARS = "\\u2063\\u3000\n";
    private static String LEADING_INVISIBLE_PATTERN = "^[" + INVISIBLE_CHARS + "]";
    private static String INVISIBLE_PATTERN = "[" + INVISIBLE_CHARS + "]";

    /**
     * get pattern of invisible character
     *
     * @return
     */
    public static String getInvisiblePattern() {
        return TextUtils.isEmpty(INVISIBLE_PATTERN) ? "" : INVISIBLE_PATTERN;
    }

    /**
     * replace with unknown representative symbol
     *
     * @param text
     * @return
     */
    public static String replaceInvisibleChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replaceAll(getInvisiblePattern(), "□");
    }
}
