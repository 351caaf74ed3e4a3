/*
 * Builds the three-page ranking screen for the current box game type. The pages are yesterday's
 * list, the worth-sorted prize record list and today's list, matched in order to three titles. A
 * CommonNavigator with a TitleNavigatorAdapter draws the titles, and selecting a title calls
 * onItemSelected to switch pages. ViewPagerHelper ties the indicator to the pager so it follows
 * swipes. When BoxModel's New Year flag is set, the three divider views are restyled.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.avroom.diamondbox.PriceRecordFragment;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.TitleNavigatorAdapter;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.IndicatorPagerBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@LayoutId(value = R.layout.fragment_box_rank)
public class BoxRankingFragment extends BaseBindingFragment<IndicatorPagerBinding> implements TitleNavigatorAdapter.OnItemSelectListener {
    int gameType = 1;

    @Override
    public void initiate() {
        // Read once here, so every page is created for the game type current at this moment.
        gameType = BoxModel.get().getGameType();
        List<Fragment> fragments = new ArrayList<>();

        // Ranking type 2 is yesterday's list and type 1 is today's list, matching the titles below
        // by index.
        fragments.add(BoxRankingListFragment.newInstance(2, gameType));
        fragments.add(PriceRecordFragment.newInstance("worth", gameType));
        fragments.add(BoxRankingListFragment.newInstance(1, gameType));

        String[] titles = {"昨日榜单", "欧皇榜", "今日榜单"};

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        TitleNavigatorAdapter titleNavigatorAdapter = new TitleNavigatorAdapter(getContext(), Arrays.asList(titles));
        // This fragment receives title taps through onItemSelected.
        titleNavigatorAdapter.setOnItemSelectListener(this);
        commonNavigator.setAdapter(titleNavigatorAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager scrolls; title taps move the pager through
        // onItemSelected.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager);
        mBinding.setClickListener(this);
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Only the New Year theme recolors the dividers; otherwise they keep their layout styling.
        if (BoxModel.get().isShowNewYearBg()) {
            mBinding.firstView.setBackgroundColor(Color.parseColor("#FFB41414"));
            mBinding.secondView.setBackgroundColor(Color.parseColor("#FFB41414"));
            mBinding.thirdView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_ranking_line_ny));

        }

    }


    @Override
    public void onItemSelected(int position) {
        // Positions match fragment indices, so title n shows page n.
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
