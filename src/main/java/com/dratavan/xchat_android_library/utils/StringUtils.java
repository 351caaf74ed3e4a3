/*
 * Null-tolerant string checks and joining.
 */
package com.dratavan.xchat_android_library.utils;

import java.util.Collection;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        // Whitespace counts as content, so " " is not empty.
        return s == null || s.length() == 0;
    }

    /** the items' texts joined with separator */
    public static String join(Collection<?> items, String separator) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            // Separators are added only once text exists, so ["", "a"] joins as "a"; a null item
            // appears as "null".
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
