package com.dratavan.cutesound.utils;

/**
 * Drops repeated taps: a tap within MIN_INTERVAL ms of the last accepted one is "fast".
 */
public class ClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
