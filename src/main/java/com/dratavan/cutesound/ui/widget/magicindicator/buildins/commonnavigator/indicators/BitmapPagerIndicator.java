package com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;

/**
 * The indicator of the room title strip: a short mark under the selected title's text.
 */
public class BitmapPagerIndicator extends LinePagerIndicator {

    public BitmapPagerIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setRoundRadius(context.getResources().getDisplayMetrics().density * 1.5f);
        setColors(0xFFFFFFFF);
    }
}
