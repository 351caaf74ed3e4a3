package com.dratavan.cutesound.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.List;

/**
 * A one-line text that scrolls sideways when it is longer than the view.
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** Shows the texts one after another in the scrolling line. */
    public void startWithList(List<String> texts) {
        setText(TextUtils.join("        ", texts));
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
