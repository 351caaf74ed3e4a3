/*
 * Supplies tab titles and an underline indicator for a common navigator bar, with large 20sp title
 * text. getCount and getTitleView both read the titles list given to the constructor. Each title
 * view scales between 0.8 and full size around its bottom center. A click passes the tab index to
 * the listener set through setListener.
 */
package com.dratavan.cutesound.user.adapter;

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

public class LargeTitleNavigatorAdapter extends CommonNavigatorAdapter {

    private Context context;
    private List<String> titles;
    private TabItemSelectListener listener;

    /**
     * Index of the title drawn in fake bold; it starts at 0, so the first tab is bold.
     */
    private int selectedIndex = 0;


    public LargeTitleNavigatorAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        // A null titles list yields zero tabs, so getTitleView is never asked for an index.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView linkPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // An alpha of 0x99 is about 60% opacity, so unselected titles are dimmed white and the
        // selected title is opaque white.
        linkPagerTitleView.setNormalColor(Color.parseColor("#99FFFFFF"));
        linkPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
        int padding = UIUtil.dip2px(context, 10);
        linkPagerTitleView.setPadding(padding, 0, padding, 0);
        linkPagerTitleView.setTextSize(20);
        if (index == selectedIndex) {
            linkPagerTitleView.getPaint().setFakeBoldText(true);
        } else {
            linkPagerTitleView.getPaint().setFakeBoldText(false);
        }
        linkPagerTitleView.setMinScale(0.8f);
        // Posted so the pivot is set after layout, when getWidth and getHeight return measured
        // sizes rather than 0.
        linkPagerTitleView.post(() -> applyPivot(linkPagerTitleView));
        linkPagerTitleView.setText(titles.get(index));
        linkPagerTitleView.setOnClickListener(view -> onTabClick(index, view));
        return linkPagerTitleView;
    }

    /**
     * 设置缩放中心点
     */
    private static void applyPivot(ScaleTransitionPagerTitleView linkPagerTitleView) {
        linkPagerTitleView.setPivotX(linkPagerTitleView.getWidth() / 2F);
        // A pivot Y at the full height anchors scaling to the bottom edge, so titles shrink toward
        // their base line rather than toward their middle.
        linkPagerTitleView.setPivotY(linkPagerTitleView.getHeight());
    }

    private void onTabClick(int index, View view) {
        // Clicks with no listener are ignored; the index passed is the one captured when this view
        // was built.
        if (listener != null) {
            listener.onTabItemSelect(index);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int mIndicatorColor = Color.parseColor("#FFFFFF");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below, not at the width of the title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(8.0f);
        indicator.setRoundRadius(3.0f);
        indicator.setLineWidth(24F);
        indicator.setColors(mIndicatorColor);
        FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Layout margins are in pixels, so this offset of 5 does not scale with screen density.
        indicatorLayoutParams.bottomMargin = 5;
        indicator.setLayoutParams(indicatorLayoutParams);
        return indicator;
    }

    public interface TabItemSelectListener {
        void onTabItemSelect(int position);
    }

    public void setListener(TabItemSelectListener listener) {
        this.listener = listener;
    }
}
