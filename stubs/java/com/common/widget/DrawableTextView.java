/* Stand-in for the com.common widget module: a TextView with compound drawables on a rounded, filled
 * background; the fill colour and the drawables' tint can be set. */
package com.common.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableTextView extends TextView {
    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the background with the colour, keeping rounded corners of half the height. */
    public void setBgColor(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(getHeight() > 0 ? getHeight() / 2f : 100f * getResources().getDisplayMetrics().density);
        setBackground(bg);
    }

    /** Tints the compound drawables with the colour. */
    public void setDrawableColor(int color) {
        for (Drawable d : getCompoundDrawablesRelative()) {
            if (d != null) d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        for (Drawable d : getCompoundDrawables()) {
            if (d != null) d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
