package com.dratavan.xchat_android_core.utils;

/**
 * The current time (ms) that the countdowns of mic seats and gifts compare with.
 */
public class CurrentTimeUtils {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
