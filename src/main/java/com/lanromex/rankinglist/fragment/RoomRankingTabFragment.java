/*
 * Hosts the room ranking page and two star ranking pages in a ViewPager tied to a sliding tab
 * strip, with the strip set to its first tab. The star pages get rankType 1 and 2, so the first
 * shows PK icons and the second shows charm icons.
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
public class RoomRankingTabFragment extends BaseVmFragment<SlidingTabsBinding, BaseViewModel> {

    private List<Fragment> fragments;
    /**
     * Titles pair with the pages in fragments by position, so both need the same order and count.
     */
    private final String[] titles = new String[]{"房间榜", "贡献榜", "明星榜"};
    private RankingListActivity rankingActivity;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        fragments = new ArrayList<>();
        // Inside each page the first number becomes rankType and decides which ranking it fetches;
        // the second is stored as subType.
        fragments.add(PKRoomRankFragment.newInstance(0, 0));
        fragments.add(PKStarRankFragment.newInstance(1, 2));
        fragments.add(PKStarRankFragment.newInstance(2, 8));
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // The limit of 4 exceeds the three pages, so all of them stay loaded after creation.
        getBinding().viewPager.setOffscreenPageLimit(4);
        getBinding().tabStrip.setViewPager(getBinding().viewPager, titles);
        getBinding().tabStrip.setCurrentTab(0);
        getBinding().firstListImage.setImageResource(R.drawable.bgs);
        getBinding().secondListImage.setImageResource(R.drawable.bgu);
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
        getBinding().secondListButton.setOnClickListener(this);
    }

    /**
     * Until this is called, clicks change no activity page.
     */
    public void setRankingActivity(RankingListActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    @Override
    public void onClick(View view) {
        // Only a view with id R.id.kv moves the host activity to page 1; the base onClick still
        // runs for every click.
        if (view.getId() == R.id.kv) {
            if (rankingActivity != null) {
                rankingActivity.setViewpagerItem(1);
            }
        }
        super.onClick(view);
    }
}
