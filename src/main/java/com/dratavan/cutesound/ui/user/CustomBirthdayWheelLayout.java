package com.dratavan.cutesound.ui.user;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * The year / month / day wheels of the birthday picker.
 */
public class CustomBirthdayWheelLayout extends DateWheelLayout {

    public CustomBirthdayWheelLayout(Context context) {
        super(context);
    }
}
