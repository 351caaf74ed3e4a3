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

/**
 * Supplies tab titles and an underline indicator for a common navigator bar, with smaller 17sp
 * title text. The titles list passed to the constructor drives both getCount and getTitleView.
 * Title views scale down to 0.8 around their bottom center, and a tap hands the tab index to the
 * TabSelectListener set through setListener.
 */
public class SmallTitleNavigatorAdapter extends CommonNavigatorAdapter {

    private Context context;
    private List<String> titles;
    private TabSelectListener listener;

    /**
     * Title index drawn in fake bold; it starts at 0, so the first tab starts out bold.
     */
    private int selectedIndex = 0;


    public SmallTitleNavigatorAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        // When titles is null the bar has no tabs, so no title view is ever requested.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView linkPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Unselected titles are white at 0x99 alpha, about 60% opacity; the selected title is
        // fully opaque.
        linkPagerTitleView.setNormalColor(Color.parseColor("#99FFFFFF"));
        linkPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
        int padding = UIUtil.dip2px(context, 10);
        linkPagerTitleView.setPadding(padding, 0, padding, 0);
        linkPagerTitleView.setTextSize(17);
        if (index == selectedIndex) {
            linkPagerTitleView.getPaint().setFakeBoldText(true);
        } else {
            linkPagerTitleView.getPaint().setFakeBoldText(false);
        }
        linkPagerTitleView.setMinScale(0.8f);
        // Deferred with post because width and height are 0 until the view has been laid out.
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
        // Placing the pivot at the bottom center keeps scaled titles anchored to their lower edge.
        linkPagerTitleView.setPivotY(linkPagerTitleView.getHeight());
    }

    private void onTabClick(int index, View view) {
        // A tap with no listener does nothing; the index was captured when the view was created.
        if (listener != null) {
            listener.onTabItemSelect(index);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int mIndicatorColor = Color.parseColor("#FFFFFF");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In exact mode the line keeps the fixed width of 24 set below, whatever the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(8.0f);
        indicator.setRoundRadius(3.0f);
        indicator.setLineWidth(24F);
        indicator.setColors(mIndicatorColor);
        FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The 5 is a pixel margin, so it is not converted for screen density.
        indicatorLayoutParams.bottomMargin = 5;
        indicator.setLayoutParams(indicatorLayoutParams);
        return indicator;
    }

    public interface TabSelectListener {
        void onTabItemSelect(int position);
    }

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }
}
