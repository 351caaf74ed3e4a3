/*
 * Rounded-corner image that falls back to a default corner radius.
 */
package com.dratavan.cutesound.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An image with rounded corners (6dp unless the layout sets riv_corner_radius).
 */
public class RectRoundImageView extends RoundedImageView {

    public RectRoundImageView(Context context) {
        this(context, null);
    }

    public RectRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A radius of 0 means the layout set none; 6dp becomes pixels by density, e.g. 18px at
        // density 3.
        if (getCornerRadius() == 0) {
            setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        }
    }
}
