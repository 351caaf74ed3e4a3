/*
 * Writes log lines under the single tag "cutesound". d and debug log at debug level, while log and
 * print log at info level. String.valueOf turns a null message into the text "null".
 */
package com.dratavan.cutesound.utils;

import android.util.Log;

/**
 * Debug log lines of the app's screens, under one tag.
 */
public class LogUtils {

    private static final String TAG = "cutesound";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
