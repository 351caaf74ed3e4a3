/*
 * Subclass of the wheelpicker library's DatePicker that forwards both constructors and adds no
 * behaviour.
 */
package com.dratavan.cutesound.ui.user;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

public class BirthdayPickerDialog extends DatePicker {

    public BirthdayPickerDialog(Activity activity) {
        super(activity);
    }

    public BirthdayPickerDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }
}
