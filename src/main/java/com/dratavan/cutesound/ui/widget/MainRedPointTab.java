/*
 * Lays an unread-count badge over a MainTab. The tab fills the frame and a rounded red TextView
 * sits in its top end corner. select passes through to the inner tab. setNumber updates the stored
 * count, its text and the badge's visibility together, so getNumber returns the last number set.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The message tab: a MainTab (same MainTab attributes) with a red unread badge in its top right
 * corner. The badge hides at 0 and shows the number otherwise (the caller caps it at 99).
 */
public class MainRedPointTab extends FrameLayout {
    private MainTab mMainTab;
    private TextView mNumberView;
    private int mNumber;

    public MainRedPointTab(Context context) {
        this(context, null);
    }

    public MainRedPointTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainRedPointTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The same attributes go to the inner MainTab, so its icon, text and colours come from
        // this view's layout attributes.
        mMainTab = new MainTab(context, attrs);
        // Made non-clickable so that the inner tab doesn't take the taps meant for this frame.
        mMainTab.setClickable(false);
        addView(mMainTab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumberView = new TextView(context);
        mNumberView.setTextColor(Color.WHITE);
        mNumberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        mNumberView.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mNumberView.setPadding(pad, 0, pad, 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#FF3B30"));
        // A corner radius of twice the 4 dp padding, 8 dp, rounds the badge into a pill.
        badge.setCornerRadius(pad * 2);
        mNumberView.setBackground(badge);
        mNumberView.setVisibility(GONE);
        addView(mNumberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void select(boolean selected) {
        mMainTab.select(selected);
    }

    public void setNumber(int number) {
        mNumber = number;
        mNumberView.setText(String.valueOf(number));
        // A negative number hides the badge just as 0 does; the text is still set but isn't shown.
        mNumberView.setVisibility(number > 0 ? VISIBLE : GONE);
    }

    public int getNumber() {
        return mNumber;
    }

    public MainTab getmMainTab() {
        return mMainTab;
    }
}
