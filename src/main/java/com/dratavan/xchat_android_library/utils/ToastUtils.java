/*
 * Keeps the last Toast in a static field; every show variant funnels into show(context, msg,
 * duration), which cancels that toast before making and showing the next.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * Shows a short text as a Toast (one at a time: a new text replaces the one on screen).
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(String msg) {
        show(BasicConfig.INSTANCE.getAppContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, boolean isError) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        // A null or empty message shows nothing and leaves the current toast on screen.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (context == null) {
            // A null context falls back to the context stored in BasicConfig; if that is not yet
            // set, nothing is shown.
            context = BasicConfig.INSTANCE.getAppContext();
        }
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context is preferred so the static toast holds no activity.
        toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, msg, duration);
        toast.show();
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showShort(String msg) {
        show(msg);
    }
}
