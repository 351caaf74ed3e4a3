/*
 * Builds the tabs of a common navigator: one scaling text title per string in titles, plus an
 * underline indicator. Titles fade between two grey shades, shrink to 80 percent when not
 * selected, and scale about their bottom centre. A click only forwards the tapped index to the
 * registered OnTabSelectListener. The adapter does not move the selection itself, so the owner has
 * to switch pages and may call setSelectedIndex.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * <p> 有下划线指示器的导航 </p>
 */

public class DarkTitleNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private OnTabSelectListener listener;
    /**
     * Read only in getTitleView to pick the bold title, so a new value shows only on title views
     * built after it is set.
     */
    private int selectedIndex = 0;

    public DarkTitleNavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        int padding = UIUtil.dip2px(context, 30);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        simplePagerTitleView.setTextSize(20);
        // Fake bold thickens the paint's strokes instead of swapping the typeface; only the title
        // at selectedIndex gets it, and it is fixed when the view is created.
        if (index == selectedIndex) {
            simplePagerTitleView.getPaint().setFakeBoldText(true);
        } else {
            simplePagerTitleView.getPaint().setFakeBoldText(false);
        }
        simplePagerTitleView.setMinScale(0.8f);
        // Posted because a new view has width and height 0 until it is laid out; run later, the
        // pivot lands at the measured bottom centre.
        simplePagerTitleView.post(() -> DarkTitleNavigatorAdapter.setBottomCenterPivot(simplePagerTitleView));
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setOnClickListener(view -> onTabClick(index, view));
        return simplePagerTitleView;
    }

    /**
     * 设置缩放中心点为中心底部
     */
    private static void setBottomCenterPivot(ScaleTransitionPagerTitleView simplePagerTitleView) {
        simplePagerTitleView.setPivotX(simplePagerTitleView.getWidth() / 2.0f);
        simplePagerTitleView.setPivotY(simplePagerTitleView.getHeight());
    }

    /**
     * With no listener set, a tap does nothing; selectedIndex is not changed here.
     */
    private void onTabClick(int index, View view) {
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int color = Color.parseColor("#00CFFB");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(8);
        indicator.setRoundRadius(3.0f);
        // Line height, width, radius and the bottom margin are passed as plain numbers and not
        // converted from dp the way the title padding is, so their on-screen size varies with
        // screen density.
        indicator.setLineWidth(12f);
        indicator.setColors(color);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = 5;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
