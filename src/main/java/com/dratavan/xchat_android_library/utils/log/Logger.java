package com.dratavan.xchat_android_library.utils.log;

import android.util.Log;

/**
 * Logs a String.format message under the tag of the calling object's class.
 */
public class Logger {

    public static void e(Object caller, String format, Object... args) {
        Log.e(caller == null ? "Logger" : caller.getClass().getSimpleName(), String.format(format, args));
    }
}
