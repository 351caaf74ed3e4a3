package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text in the DIN number font (assets/fonts/DINAlternateBold.ttf), used for prices; the
 * default font stays when the font file is missing.
 */
public class DMTextView extends AppCompatTextView {

    public DMTextView(Context context) {
        this(context, null);
    }

    public DMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf"));
        } catch (RuntimeException e) {
            // font not packaged
        }
    }
}
