package com.dratavan.xchat_android_core.utils;

import android.os.SystemClock;

/**
 * Tells a second request within INTERVAL ms of the previous one.
 */
public class PreventDoubleClickUtil {

    private static final long INTERVAL = 500;
    private static long lastTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTime < INTERVAL) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
