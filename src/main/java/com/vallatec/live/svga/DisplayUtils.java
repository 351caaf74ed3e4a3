/*
 * Converts dip values to pixels using the system display metrics, and shortens large counts.
 */
package com.vallatec.live.svga;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Locale;

public class DisplayUtils {

    private static final DisplayUtils instance = new DisplayUtils();

    public static DisplayUtils getInstance() {
        return instance;
    }

    private DisplayUtils() {
    }

    public int dipToPx(float dpValue) {
        // The cast truncates toward zero.
        return (int) dipToPxFloat(dpValue);
    }

    public float dipToPxFloat(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }



    public String formatCount(int count) {
        if (count > 10000) {
            // Counts above 10000 are shown in units of 10000 with one decimal, so 12345 becomes
            // 1.2w. Exactly 10000 stays 10000.
            return String.format(Locale.getDefault(), "%.1f", count / 10000.0) + "w";
        }
        return count + "";
    }
}
