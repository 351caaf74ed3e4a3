/*
 * Null-safe emptiness checks; both methods treat null like an empty collection.
 */
package com.dratavan.xchat_android_library.utils;

import java.util.Collection;

public class ListUtils {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
