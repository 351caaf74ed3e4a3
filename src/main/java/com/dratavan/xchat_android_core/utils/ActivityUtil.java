package com.dratavan.xchat_android_core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

/**
 * Checks on the activity behind a context, and dimming its window behind a popup.
 */
public class ActivityUtil {

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** false for a null context or a finishing or destroyed activity */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = activityOf(context);
        return activity == null || (!activity.isFinishing() && !activity.isDestroyed());
    }

    /** sets the activity window's alpha (dims it behind a popup) */
    public static void addAlpha(Context context, float alpha) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void removeAlpha(Context context) {
        addAlpha(context, 1f);
    }
}
