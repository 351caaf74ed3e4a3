/*
 * Thin tagged wrappers over the debug, info and error levels of android.util.Log.
 */
package com.dratavan.xchat_android_library.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
