/*
 * Supplies the title views and the underline indicator for a CommonNavigator tab strip built from
 * a list of TabInfo. The constructor stores the context first and only then applies default
 * styling through the setters, because the line height, radius and width setters pass their values
 * through UIUtil.dip2px with that context. getTitleView builds one TabTitleView per tab from the
 * stored colours, scale and text size, and routes its click to the optional OnTabSelectedListener
 * with the tab index. getIndicator builds a fixed-width rounded line from the stored sizes.
 * Setters affect only views created after they are called.
 */
package com.dratavan.cutesound.decoration.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.dratavan.xchat_android_core.home.bean.TabInfo;

import java.util.List;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    private Context context;
    private List<TabInfo> tabs;

    private OnTabSelectedListener listener;

    /**
     * Applied to the indicator's layout exactly as passed, without any dip2px conversion.
     */
    private int bottomMargin;
    private int indicatorColor = 0;
    private float lineHeight = 0;
    private float roundRadius = 0;
    private float lineWidth = 0;
    /**
     * Stored as given, not run through dip2px like the line dimensions.
     */
    private float textSize = 0;
    private float minScale = 1.0f;
    private int selectedColor = 0;
    private int normalColor = 0;

    public TabNavigatorAdapter(Context context, List<TabInfo> tabs, int bottomMargin) {
        this.context = context;
        this.tabs = tabs;
        this.bottomMargin = bottomMargin;
        setIndicatorColor(Color.parseColor("#262626"));
        setLineHeight(3.0f);
        setRoundRadius(1.5f);
        setLineWidth(23.0f);
        setTextSize(16.0f);
        setSelectedColor(ContextCompat.getColor(context, R.color.color_262626));
        setNormalColor(ContextCompat.getColor(context, R.color.color_bfbfbf));
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        TabTitleView titleView = new TabTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setMinScale(minScale);
        titleView.setTextSize(textSize);
        titleView.setText(tabs.get(index).getName());
        // The tab named 车库 (garage) has its car_badge child renamed to car_badge_garage, so that
        // badge can be found by its own id, apart from the other tabs' badges.
        if (tabs.get(index).getName().equals("车库")) {
            titleView.findViewById(R.id.car_badge).setId(R.id.car_badge_garage);
        }
        // index is captured for each view, so every title reports its own position.
        titleView.setOnClickListener(v -> onItemClick(index, v));
        return titleView;
    }

    private void onItemClick(int index, View view) {
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // fixed line width mode
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(roundRadius);
        indicator.setLineWidth(lineWidth);
        indicator.setColors(indicatorColor);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The indicator fills the frame and is raised by bottomMargin from the bottom edge.
        layoutParams.bottomMargin = bottomMargin;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setLineHeight(float lineHeight) {
        // Stored after UIUtil.dip2px, so callers pass values such as the default 3 in the same
        // units as the constructor.
        this.lineHeight = UIUtil.dip2px(context, lineHeight);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = UIUtil.dip2px(context, roundRadius);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = UIUtil.dip2px(context, lineWidth);;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }
}
