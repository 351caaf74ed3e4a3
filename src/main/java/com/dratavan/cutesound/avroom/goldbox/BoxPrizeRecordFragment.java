/*
 * Builds a two-tab page of prize records for the current box game type. The first tab sorts by
 * "time" and the second by "worth"; both are PriceRecordFragment pages. A flyco tab layout and a
 * ViewPager are kept in step in both directions: choosing a tab moves the pager, and swiping the
 * pager updates the tab.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.avroom.diamondbox.PriceRecordFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.TabPagerBinding;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(value = R.layout.fragment_box_prize_record)
public class BoxPrizeRecordFragment extends BaseBindingFragment<TabPagerBinding> {

    /**
     * Holds 1 until initiate replaces it with BoxModel's current game type.
     */
    int gameType = 1;

    @Override
    public void initiate() {
        gameType = BoxModel.get().getGameType();
        List<Fragment> fragments = new ArrayList<>();

        // The fragments must stay in the same order as titles, because tab index and page index
        // are treated as the same number.
        fragments.add(PriceRecordFragment.newInstance("time", gameType));
        fragments.add(PriceRecordFragment.newInstance("worth", gameType));

        String[] titles = {"时间", "奖品价值"};
        mBinding.setClickListener(this);
        mBinding.tabLayout.setTabData(titles);
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Tapping tab n shows page n; tapping the current tab again does nothing.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Keeps the tab highlight in step when the user swipes pages instead of tapping tabs.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


}
