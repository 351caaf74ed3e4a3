/*
 * Supplies a CommonNavigator with one scaling title view for each string in titles, plus a bitmap
 * indicator pinned to the bottom. Each title view forwards its click as an index to the
 * OnItemSelectListener given through setOnItemSelectListener. Clicks do nothing while no listener
 * is set, and the tab count is zero when the list is null.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.BitmapPagerIndicator;

import java.util.List;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    private OnItemSelectListener listener;
    private List<String> titles;
    /**
     * Only the tab at this index gets fake bold text; it starts at 0, the first title.
     */
    private int selectedIndex = 0;
    private Context context;


    public TitleNavigatorAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
        pagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
        pagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        // Adds 5 dp of horizontal padding on each side, converted to pixels for the given context.
        int paddingHorizontal = UIUtil.dip2px(context, 5);
        pagerTitleView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        pagerTitleView.setTextSize(15);
        if (i == selectedIndex) {
            pagerTitleView.getPaint().setFakeBoldText(true);
        } else {
            pagerTitleView.getPaint().setFakeBoldText(false);
        }
        // The minimum scale is 0.9, and setBottomPivot anchors that scaling at the bottom centre.
        pagerTitleView.setMinScale(0.9f);
        // Posted so that it runs after layout, when getWidth and getHeight return the measured
        // size instead of 0.
        pagerTitleView.post(() -> setBottomPivot(pagerTitleView));
        pagerTitleView.setText(titles.get(i));
        // The captured index i is passed on, so the listener receives the tab's position.
        pagerTitleView.setOnClickListener(v -> onItemClick(i, v));
        return pagerTitleView;
    }

    private static void setBottomPivot(ScaleTransitionPagerTitleView pagerTitleView) {
        pagerTitleView.setPivotX(pagerTitleView.getWidth() / 2f);
        pagerTitleView.setPivotY(pagerTitleView.getHeight());
    }

    private void onItemClick(int i, View v) {
        if (listener != null) listener.onItemSelected(i);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        BitmapPagerIndicator indicator = new BitmapPagerIndicator(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses the context stored by the constructor for the 2 dp margin, not the context passed
        // in.
        params.bottomMargin = UIUtil.dip2px(this.context, 2);
        params.gravity = Gravity.BOTTOM;
        indicator.setLayoutParams(params);
        return indicator;

    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
