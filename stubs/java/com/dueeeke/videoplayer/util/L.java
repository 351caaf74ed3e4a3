/* Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): the player's log. */
package com.dueeeke.videoplayer.util;

import android.util.Log;

public final class L {
    private static final String TAG = "DKPlayer";

    private L() {
    }

    /**
     * Logs every call; the library writes only when its log is enabled.
     */
    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
