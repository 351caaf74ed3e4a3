/*
 * Wraps a ScaleTransitionPagerTitleView in a FrameLayout so a small round badge can sit at the top
 * right corner. Every setter and every IPagerTitleView callback passes straight to the wrapped
 * title, so selection, scaling and colors behave as in that view. Nothing in this class changes
 * the badge after it is built. Other code reaches it by its id.
 */
package com.dratavan.cutesound.decoration.view.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A decoration tab title: the scaling title text with a small badge (id car_badge, hidden until
 * a page shows it) at its top right.
 */
public class TabTitleView extends FrameLayout implements IPagerTitleView {
    private final ScaleTransitionPagerTitleView titleView;

    public TabTitleView(Context context) {
        super(context);
        titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setGravity(Gravity.CENTER);
        // The title is centered in the frame and fills its height.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        View badge = new View(context);
        badge.setId(R.id.car_badge);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        badge.setBackground(dot);
        badge.setVisibility(GONE);
        // Six density-independent pixels, so 18 px on a screen of density 3.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        // TOP | END puts the dot in the upper corner and mirrors it in right-to-left layouts.
        addView(badge, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public void setNormalColor(int normalColor) {
        titleView.setNormalColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        titleView.setSelectedColor(selectedColor);
    }

    public void setMinScale(float minScale) {
        titleView.setMinScale(minScale);
    }

    public void setTextSize(float textSize) {
        titleView.setTextSize(textSize);
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Only the wrapped title reacts. The frame and the badge are left unchanged.
        titleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        titleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        titleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
