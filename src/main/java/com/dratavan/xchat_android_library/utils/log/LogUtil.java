/*
 * Maps a caller to a log tag and forwards each message to android.util.Log at the chosen level.
 * The first four methods work out the tag, and the short-named ones take the tag as given. Every
 * message passes through String.valueOf, so a null message is logged as the text "null".
 */
package com.dratavan.xchat_android_library.utils.log;

import android.util.Log;

/**
 * Logging under the tag of the calling object's class (error / warn / info / debug).
 */
public class LogUtil {

    /**
     * A String caller is used as the tag itself, so error("Net", msg) logs under "Net". An object
     * caller gives its class's simple name, and null falls back to "LogUtil".
     */
    private static String tag(Object caller) {
        if (caller == null) {
            return "LogUtil";
        }
        return caller instanceof String ? (String) caller : caller.getClass().getSimpleName();
    }

    public static void error(Object caller, String msg) {
        Log.e(tag(caller), String.valueOf(msg));
    }

    public static void warn(Object caller, String msg) {
        Log.w(tag(caller), String.valueOf(msg));
    }

    public static void info(Object caller, String msg) {
        Log.i(tag(caller), String.valueOf(msg));
    }

    public static void debug(Object caller, String msg) {
        Log.d(tag(caller), String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
