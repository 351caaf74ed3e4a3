/*
 * Converts between dp, sp and pixels with the context's display metrics; the dip and dp aliases
 * and sp2px all delegate to dpToPx or spToPx.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.util.TypedValue;

public class DimenUtils {

    public static int dpToPx(Context context, float dp) {
        // The cast truncates: 1.3 dp at density 1.5 is 1.95 px and becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return spToPx(context, sp);
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the cast rounds to nearest: 100 px at density 3 is 33.33 and gives 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
