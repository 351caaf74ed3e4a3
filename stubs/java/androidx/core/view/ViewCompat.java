package androidx.core.view;

import android.view.View;

/**
 * Stand-in for the AndroidX core class that the served FlexboxLayout (3.0.0) calls; the app is on the
 * support library, so AndroidX core is not on the class path. Only the member FlexboxLayout calls.
 */
public class ViewCompat {

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
