package androidx.core.view;

import android.view.ViewGroup;

/** Stand-in for the AndroidX core class that the served flexbox (3.0.0) calls: only its called members. */
public class MarginLayoutParamsCompat {

    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }
}
