/*
 * Drives a tab title's look from a single selection fraction. The navigator calls the four
 * callbacks with fractions from 0 to 1, and apply turns each fraction into a text colour between
 * the two stored colours and a uniform scale between mMinScale and 1. The constructor centres the
 * text and keeps it on one line.
 */
package com.dratavan.cutesound.ui.widget.XRecyclerView;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title whose colour moves between the normal and the selected colour and which grows from
 * minScale to full size as its page comes in.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    /**
     * Both colours start at 0 until their setters run, so set them before the first callback.
     */
    private int mNormalColor;
    private int mSelectedColor;
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    private void apply(float selectedPercent) {
        setTextColor((Integer) mEvaluator.evaluate(selectedPercent, mNormalColor, mSelectedColor));
        // The scale runs linearly from mMinScale at 0 to 1 at 1. With a minimum of 0.75 and a
        // fraction of 0.5, the scale is 0.75 + 0.25 * 0.5 = 0.875.
        float scale = mMinScale + (1.0f - mMinScale) * selectedPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        apply(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The fraction is inverted, so a title that is 30% gone is drawn at fraction 0.7.
        apply(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        apply(enterPercent);
    }
}
