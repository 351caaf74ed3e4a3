/*
 * Wraps a TextView and a toggle TextView in a vertical layout. Each setText resets the collapsed
 * flag, and apply() measures the full text after layout. It then decides whether to cut the text
 * to four lines and whether to show the toggle. A click on the toggle flips the flag, stores it in
 * the row's state map if one was given, and applies it again.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text folded to its first lines with a "全文"/"收起" toggle below it when longer. In a list,
 * setText(text, states, position) keeps each row's unfolded state across recycling.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 4;

    private final TextView textView;
    private final TextView toggle;
    private boolean collapsed = true;
    private SparseBooleanArray states;
    private int position;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE); // the rows it sits in are dark
        toggle = new TextView(context);
        toggle.setTextColor(Color.parseColor("#3DFFF2"));
        addView(textView);
        addView(toggle);
        toggle.setOnClickListener(v -> {
            collapsed = !collapsed;
            if (states != null) {
                states.put(position, collapsed);
            }
            apply();
        });
    }

    public void setText(CharSequence text) {
        // Without a state map, the toggle changes only this view, so a recycled row starts folded
        // again.
        states = null;
        collapsed = true;
        textView.setText(text);
        apply();
    }

    public void setText(CharSequence text, SparseBooleanArray states, int position) {
        this.states = states;
        this.position = position;
        // Rows that were never toggled read as collapsed, so they stay folded after scrolling.
        collapsed = states.get(position, true);
        textView.setText(text);
        apply();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    private void apply() {
        // Lifts the limit first so getLineCount() counts every line, not the four of an earlier
        // fold. post() runs the check after the new text is laid out, when the count is known.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.post(() -> {
            boolean longer = textView.getLineCount() > COLLAPSED_LINES;
            // For example, a 6-line text shows 4 lines and the toggle while collapsed, and 6 lines
            // once expanded. A 3-line text never shows the toggle.
            textView.setMaxLines(collapsed && longer ? COLLAPSED_LINES : Integer.MAX_VALUE);
            toggle.setVisibility(longer ? VISIBLE : GONE);
            toggle.setText(collapsed ? "全文" : "收起");
        });
    }
}
