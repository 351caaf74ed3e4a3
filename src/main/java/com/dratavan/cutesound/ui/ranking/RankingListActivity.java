/*
 * Shows three ranking lists as swipeable pages under a tab strip, with a back button and a help
 * button. initiate builds the three fragments, gives each a reference to this activity, and puts
 * them in the pager in the same order as titles, so a tab index and a page index always name the
 * same list. Selecting a tab moves the pager and a page change moves the tab, so both stay in step
 * whichever one the user touches. setViewpagerItem lets any holder of the activity switch pages
 * from outside.
 */
package com.dratavan.cutesound.ui.ranking;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanromex.rankinglist.fragment.RankingPagerFragment;
import com.lanromex.rankinglist.fragment.RankingTabFragment;
import com.lanromex.rankinglist.fragment.RoomRankingTabFragment;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.SegmentViewPagerBinding;
import com.dratavan.cutesound.room.adapter.FragmentListPagerAdapter;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab labels. Their order must match the order in which initiate adds the fragments, because
     * the tab strip and the pager share the same position numbers.
     */
    private final String[] titles = {
            " 神豪榜 ", " 魅力榜 ", " PK榜 "
    };
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 通过DataBinding获取layout中的控件
     */
    private SegmentViewPagerBinding mBinding;

    public static final String TAG = "RankingListFragment";

    public static void start(Context context) {
        Intent intent = new Intent(context, RankingListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding, and mBinding must be set before initiate
        // runs because initiate reaches every view through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_ranking_list);
        initiate();
    }

    public void initiate() {
        RankingPagerFragment rankingPagerFragment = new RankingPagerFragment();
        rankingPagerFragment.setActivity(this);
        RankingTabFragment rankingTabFragment = new RankingTabFragment();
        rankingTabFragment.setRankingActivity(this);
        RoomRankingTabFragment roomRankingTabFragment = new RoomRankingTabFragment();
        roomRankingTabFragment.setRankingActivity(this);
        fragments.add(rankingPagerFragment);
        fragments.add(rankingTabFragment);
        fragments.add(roomRankingTabFragment);

        mBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.viewPager.setOffscreenPageLimit(2);

        mBinding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the list size, so with three pages every page stays alive and switching
        // tabs never recreates a fragment.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setCurrentItem(0);
        mBinding.icBack.setOnClickListener(this);
        mBinding.ivHelp.setOnClickListener(this);

        mBinding.tabLayout.setTabData(titles);
        // Tab to pager: selecting tab 2 shows page 2. Reselecting the current tab does nothing.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pager to tab: after a swipe, onPageSelected moves the highlighted tab. The other two
        // callbacks are not needed for this.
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
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen. Help opens a web page at the ranking help address supplied by
        // UriProvider.
        if (view.getId() == R.id.ic_back) {
            finish();
        } else if (view.getId() == R.id.iv_help) {
            CommonWebViewActivity.start(this, UriProvider.getRankHelplUrl());
        }
    }

    /**
     * Switches the visible page, and the page listener then moves the tab to match. Valid
     * positions are 0 to 2 for the three pages.
     */
    public void setViewpagerItem(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }
}
