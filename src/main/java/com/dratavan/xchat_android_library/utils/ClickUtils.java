/*
 * Debounces clicks with a single timestamp shared by every caller in the process.
 */
package com.dratavan.xchat_android_library.utils;

import android.os.SystemClock;

/**
 * Tells a click that follows the previous one too quickly.
 */
public class ClickUtils {

    private static long lastClickTime;

    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < interval;
        // Only an accepted click moves the mark: with interval 500, clicks at 1000, 1300 and 1600
        // ms give false, true, false.
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static boolean isFastDoubleClick(long interval) {
        return isFastClick(interval);
    }
}
