/*
 * Builds navigator tabs as scaling white text titles over a cyan underline indicator, one tab per
 * string in titles. Unselected titles are translucent white at 80 percent scale, and each title
 * scales about its bottom centre. A click only reports the index through OnTabItemSelectListener,
 * and switching the page and selection is left to the listener.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.vallatec.live.svga.DisplayUtils;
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

public class LineIndicatorTabAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private OnTabItemSelectListener listener;
    /**
     * Nothing in this class assigns it after construction, so it stays 0 and the first title is
     * the one drawn bold.
     */
    private int selectedIndex = 0;

    public LineIndicatorTabAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // The leading 4d is the alpha byte of an ARGB colour, giving white at about 30 percent
        // opacity for unselected tabs.
        simplePagerTitleView.setNormalColor(Color.parseColor("#4dFFFFFF"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        int padding = UIUtil.dip2px(context, 10);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        simplePagerTitleView.setTextSize(18);
        // Bold is decided once, when the view is created, and does not follow later scrolling.
        if (index == selectedIndex) {
            simplePagerTitleView.getPaint().setFakeBoldText(true);
        } else {
            simplePagerTitleView.getPaint().setFakeBoldText(false);
        }
        simplePagerTitleView.setMinScale(0.8f);
        // Deferred with post so that width and height are read after layout, not as 0 on the new
        // view.
        simplePagerTitleView.post(() -> LineIndicatorTabAdapter.setBottomCenterPivot(simplePagerTitleView));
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
     * Without a listener the tap is ignored.
     */
    private void onTabClick(int index, View view) {
        if (listener != null) {
            listener.onTabItemSelect(index);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int color = Color.parseColor("#00FFFF");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(8);
        indicator.setRoundRadius(3.0f);
        // The line width is converted from 30 dp to pixels, while line height 8 and bottom margin
        // 10 are passed unconverted.
        indicator.setLineWidth(DisplayUtils.getInstance().dipToPxFloat(30.0f));
        indicator.setColors(color);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = 10;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
