// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.util.string): small string helpers of the kit.
package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Removes every blank (space, tab, line break) from the text. */
    public static String removeBlanks(String content) {
        if (content == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (!Character.isWhitespace(c)) sb.append(c);
        }
        return sb.toString();
    }

    /** Counts characters as input limits do: one for an ASCII character, two for any other. */
    public static int counterChars(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            count += str.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }
}
