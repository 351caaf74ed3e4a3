/*
 * Builds navigator tabs with no indicator: one scaling title per string with 5 dp side padding,
 * translucent white when unselected and near-opaque white when selected. getIndicator returns null
 * and not an indicator view. A click reports only its index to OnTitleClickListener, and the
 * selection and page change are left to that listener.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

/**
 * <p> 无指示器的标题导航 </p>
 */

public class WhiteTitleNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private Context context;
    private OnTitleClickListener listener;
    private int selectedIndex = 0;

    public WhiteTitleNavigatorAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#4DFFFFFF"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFEFE"));
        int padding = UIUtil.dip2px(context, 5);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        simplePagerTitleView.setTextSize(20);
        // With the 0.8 minimum, unselected titles shrink to 80 percent of the 20 sp text size.
        simplePagerTitleView.setMinScale(0.8f);
        // Run after layout so the pivot comes from the measured width and height instead of 0 on
        // the new view, which keeps scaled titles bottom-aligned.
        simplePagerTitleView.post(() -> WhiteTitleNavigatorAdapter.setBottomCenterPivot(simplePagerTitleView));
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
     * The index is the one captured when the title view was built; with no listener the tap is
     * dropped.
     */
    private void onTabClick(int index, View view) {
        if (listener != null) {
            listener.onItemClick(index);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    public interface OnTitleClickListener {
        void onItemClick(int position);
    }
}
