// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.util.sys): screen sizes and dp/px conversion from the current display metrics.
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static int statusbarheight;

    static {
        init(null);
    }

    /** Reads the display metrics of the context (or of the system when there is none). */
    public static void init(Context context) {
        DisplayMetrics dm = context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        screenHeight = Math.max(dm.widthPixels, dm.heightPixels);
        density = dm.density;
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * metrics().density + 0.5f);
    }

    public static int dip(float dipValue) {
        return dip2px(dipValue);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int px(float pxValue) {
        return px2dip(pxValue);
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    /** A dialog takes 85% of the narrow side of the screen. */
    public static int getDialogWidth() {
        DisplayMetrics dm = metrics();
        return (int) (Math.min(dm.widthPixels, dm.heightPixels) * 0.85f);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        statusbarheight = id > 0 ? res.getDimensionPixelSize(id) : dip2px(25);
        return statusbarheight;
    }
}
