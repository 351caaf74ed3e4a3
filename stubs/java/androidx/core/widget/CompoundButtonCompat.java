package androidx.core.widget;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

/** Stand-in for the AndroidX core class that the served flexbox (3.0.0) calls: only its called member. */
public class CompoundButtonCompat {

    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
