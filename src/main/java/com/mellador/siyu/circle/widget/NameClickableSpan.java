package com.mellador.siyu.circle.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A clickable piece of text (a name, a link) drawn in its own colour, without underline. */
public abstract class NameClickableSpan extends ClickableSpan {

    private final Integer textColor;

    public NameClickableSpan() {
        this.textColor = null;
    }

    public NameClickableSpan(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (textColor != null) {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false);
    }
}
