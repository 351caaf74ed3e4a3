/*
 * Hosts three RankListFragment pages under a sliding tab strip. All use rank type 2, with sub
 * types 1, 2 and 8 in tab order. It sets the header and title images, and a click on the view with
 * id R.id.kv asks the RankingListActivity given through setActivity to switch its pager to item 1.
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
public class RankingPagerFragment extends BaseVmFragment<SlidingTabsBinding, BaseViewModel>{

    /**
     * The order must match the fragments list, because the pager adapter and the tab strip both
     * pair titles with pages by index.
     */
    private final String[] titles = new String[]{"日榜", "周榜","月榜"};
    private List<Fragment> fragments;
    private RankingListActivity activity;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {

        fragments = new ArrayList<>();

        // Rank type 2 makes each page show wealth tags; only the sub type differs between tabs.
        fragments.add(RankListFragment.newInstance(2,1));//日榜
        fragments.add(RankListFragment.newInstance(2,2));//周榜
        fragments.add(RankListFragment.newInstance(2,8));//月榜

        getBinding().viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(),fragments, titles));
        // A limit of 4 exceeds the three pages, so every page is kept once created and loads its
        // data only once.
        getBinding().viewPager.setOffscreenPageLimit(4);

        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
        // Opens on the first tab, the sub type 1 page.
        getBinding().tabLayout.setCurrentTab(0);
        getBinding().headerImage.setImageResource(R.drawable.bgs);
        getBinding().titleImage.setImageResource(R.drawable.bgu);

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

        // This fragment is the click listener; onClick filters by view id.
        getBinding().switchButton.setOnClickListener(this);
    }

    /**
     * Until this is called, a click on R.id.kv does nothing beyond the base handling.
     */
    public void setActivity(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.kv){
            if (activity != null) {
                activity.setViewpagerItem(1);
            }
        }
        // Base click handling runs after the id check, for every view.
        super.onClick(view);
    }
}
