/*
 * Hosts three RankListFragment pages in a ViewPager tied to a sliding tab strip. Each page is
 * built with a first argument of 1 and a second argument of 1, 2 or 8, and is titled by the
 * matching entry of titles.
 */
package com.lanromex.rankinglist.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.SlidingTabsBinding;
import com.dratavan.cutesound.ui.ranking.RankingListActivity;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.nu)
public class RankingTabFragment extends BaseVmFragment<SlidingTabsBinding, BaseViewModel> {
    private List<Fragment> fragments;
    /**
     * Titles match the pages in fragments by position, so both must keep the same order and count.
     */
    private final String[] titles = new String[]{"日榜", "周榜", "月榜"};
    private RankingListActivity rankingActivity;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        fragments = new ArrayList<>();
        fragments.add(RankListFragment.newInstance(1, 1));
        fragments.add(RankListFragment.newInstance(1, 2));
        fragments.add(RankListFragment.newInstance(1, 8));
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit of 4 is above the three pages, so every page stays loaded once created.
        getBinding().viewPager.setOffscreenPageLimit(4);
        getBinding().tabStrip.setViewPager(getBinding().viewPager, titles);
        getBinding().firstListImage.setImageResource(R.drawable.bgt);
        getBinding().secondListImage.setImageResource(R.drawable.bgv);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().firstListButton.setOnClickListener(this);
    }

    /**
     * Must be called before clicks can switch the activity page; while it is null, clicks get only
     * the base handling.
     */
    public void setRankingActivity(RankingListActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    @Override
    public void onClick(View view) {
        // Only a view with id R.id.ku moves the host activity to page 0; every click still passes
        // to the base onClick.
        if (view.getId() == R.id.ku) {
            if (rankingActivity != null) {
                rankingActivity.setViewpagerItem(0);
            }
        }
        super.onClick(view);
    }
}
