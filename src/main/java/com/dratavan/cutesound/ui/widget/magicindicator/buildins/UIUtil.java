/*
 * Static helpers that read the display metrics and resources of a given context, plus a colour
 * lookup through the app context.
 */
package com.dratavan.cutesound.ui.widget.magicindicator.buildins;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * Size and colour helpers of the tab strips.
 */
public final class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5,
        // which gives 5.
        return (int) (dpValue * density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name and returns 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** a colour resource of the app */
    public static int getColor(int colorRes) {
        // Resolved with the app context, so no caller context is needed.
        return ContextCompat.getColor(BasicConfig.INSTANCE.getAppContext(), colorRes);
    }
}
