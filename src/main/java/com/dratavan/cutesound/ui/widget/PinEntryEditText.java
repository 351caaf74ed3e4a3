/*
 * Sets the number input type in both constructors, so the keyboard offers digits whether the view
 * is built in code or inflated; this overrides any inputType given in the layout.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Entry of a numeric verification code (digits only).
 */
public class PinEntryEditText extends AppCompatEditText {

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
