/*
 * Builds an icon-over-text tab in code and reads its icons, text and colours from the MainTab
 * styleable attributes. select stores the state in mSelected and repaints the icon, the text
 * colour and the view's selected flag. Each setter stores its value and then calls select with the
 * current state, so a new icon or colour shows at once and the selection is kept. The constructor
 * ends with select(false), so every tab starts unselected.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * One tab of the home screen's bottom bar: an icon over a title, each with a normal and a
 * selected look. Icons, title and colours come from the layout (MainTab attributes) and may be
 * replaced by the server's foot-icon config (MainTabLayout).
 */
public class MainTab extends LinearLayout {
    private ImageView mIconView;
    private TextView mTextView;
    private Drawable mTabDrawable;
    private Drawable mTabSelectDrawable;
    /**
     * These defaults apply when the layout gives no colour or the view is made in code.
     */
    private int mTabTextColor = Color.parseColor("#999999");
    private int mTabTextSelectColor = Color.parseColor("#333333");
    private boolean mSelected;

    public MainTab(Context context) {
        this(context, null);
    }

    public MainTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIconView = new ImageView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());
        addView(mIconView, new LayoutParams(size, size));
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Without attributes, as when built in code, the icons stay null and the text stays empty
        // until the setters fill them.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainTab);
            mTextView.setText(a.getString(R.styleable.MainTab_main_tab_text));
            mTabDrawable = a.getDrawable(R.styleable.MainTab_main_tab_icon);
            mTabSelectDrawable = a.getDrawable(R.styleable.MainTab_main_tab_icon_select);
            mTabTextColor = a.getColor(R.styleable.MainTab_main_tab_text_color, mTabTextColor);
            mTabTextSelectColor = a.getColor(R.styleable.MainTab_main_tab_text_select_color, mTabTextSelectColor);
            // The TypedArray is recycled once every value has been read, as Android requires.
            a.recycle();
        }
        select(false);
    }

    public void select(boolean selected) {
        mSelected = selected;
        // Falls back to the normal icon when no selected icon is set, so a tab with one icon still
        // shows it when selected.
        Drawable drawable = selected && mTabSelectDrawable != null ? mTabSelectDrawable : mTabDrawable;
        mIconView.setImageDrawable(drawable);
        mTextView.setTextColor(selected ? mTabTextSelectColor : mTabTextColor);
        // Also sets the view's own selected state, which any selector drawable on the tab follows.
        setSelected(selected);
    }

    /**
     * Unlike the other setters, this one doesn't call select, since the text doesn't depend on the
     * state.
     */
    public void setTabText(String text) {
        mTextView.setText(text);
    }

    public void setMTabTextColor(int color) {
        mTabTextColor = color;
        select(mSelected);
    }

    public void setmTabTextSelectColor(int color) {
        mTabTextSelectColor = color;
        select(mSelected);
    }

    public void setTabDrawAble(Drawable drawable) {
        mTabDrawable = drawable;
        select(mSelected);
    }

    public void setTabSelectDrawAble(Drawable drawable) {
        mTabSelectDrawable = drawable;
        select(mSelected);
    }
}
