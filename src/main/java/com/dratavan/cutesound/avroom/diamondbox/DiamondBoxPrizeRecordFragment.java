/*
 * Hosts two PriceRecordFragment pages in a ViewPager under a two-title tab layout, one built with
 * "time" and one with "worth", both with page type 2. The tab listener moves the pager and the
 * pager listener moves the tab, so whichever control the user touches, the other follows.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.FragmentDiamondBoxPrizeRecordBinding;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_diamond_box_prize_record)
public class DiamondBoxPrizeRecordFragment extends BaseBindingFragment<FragmentDiamondBoxPrizeRecordBinding> {
    /**
     * Passed to both pages; initiate sets it to 2 again before use.
     */
    int pageType = 2;

    @Override
    public void initiate() {
        // Reset on every initiate so the record pages are always created with type 2.
        pageType = 2;
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PriceRecordFragment.newInstance("time", pageType));
        fragments.add(PriceRecordFragment.newInstance("worth", pageType));
        // Titles are in the same order as the fragments, so tab index and page index match.
        String[] titles = new String[]{"时间", "奖品价值"};
        mBinding.setClick(this);
        mBinding.tabLayout.setTabData(titles);
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager to the same index.
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab; this is the counterpart of the tab listener.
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

            default:
                break;
        }
    }
}
