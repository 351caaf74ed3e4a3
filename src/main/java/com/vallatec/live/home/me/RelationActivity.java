/*
 * Hosts a three-page relation screen: a ViewPager holding three list fragments, plus a tab
 * indicator bar kept in step with it. Callers open it through start with a page index, which
 * onCreate reads back and applies once the pager has its adapter. Tab taps move the pager through
 * selectPage. The pager's page-change listener forwards scroll and selection events to the
 * indicator, so both kinds of navigation end in the same state. The search and back buttons leave
 * the screen.
 */
package com.vallatec.live.home.me;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.vallatec.wanpi.R;
import com.netease.nim.uikit.StatusBarUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.databinding.ActivityRelationBinding;
import com.dratavan.cutesound.home.fragment.AttentionListFragment;
import com.dratavan.cutesound.room.adapter.FragmentListPagerAdapter;
import com.dratavan.cutesound.room.adapter.LineIndicatorTabAdapter;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RelationActivity extends BaseActivity {
    ActivityRelationBinding binding;
    /**
     * Tab titles; their order must match the fragment order built in createFragments, because the
     * indicator and the pager share the same indices.
     */
    private String[] titles = new String[]{"好友", "关注", "粉丝"};
    int startPosition = 0;

    /**
     * Passes the page to show under the "position" extra, which onCreate reads with 0 as the
     * default, so omitting it opens the first page.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, RelationActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relation);
        if (getIntent() != null) {
            startPosition = getIntent().getIntExtra("position", 0);
        }
        initViews();
    }

    private void initViews() {
        // The adapter is set before selectPage because setCurrentItem on a pager with no adapter
        // has no effect.
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), createFragments()));
        // A limit of 3 exceeds the two neighbours any page of a three-page pager can have, so
        // every page fragment stays alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        selectPage(startPosition);

        StatusBarUtil.immersive(this);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        LineIndicatorTabAdapter indicatorTabAdapter = new LineIndicatorTabAdapter(Arrays.asList(titles));

        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10f));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10f));
        // Tab taps only move the pager; the indicator is then updated by the page-change listener
        // registered below.
        indicatorTabAdapter.setOnTabItemSelectListener(this::selectPage);

        commonNavigator.setAdapter(indicatorTabAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The initial selectPage ran before the listener was added, so the starting page is pushed
        // to the navigator directly; without this the indicator would not reflect a start position
        // other than its own default.
        binding.magicIndicator.getNavigator().onPageSelected(binding.viewPager.getCurrentItem());

        binding.searchButton.setOnClickListener(this::openSearch);
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void openSearch(View view) {
        SearchActivity.start(this);
    }

    //点击返回
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Public so code holding the activity can switch pages; ViewPager clamps an index outside 0–2
     * to the nearest page.
     */
    public void selectPage(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Builds a new fragment for each page on every call, and the list order fixes each page's
     * index.
     */
    private List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(FriendListFragment.newInstance(false, 6));
        list.add(AttentionListFragment.newInstance(false, 6));
        list.add(FansListFragment.newInstance(false, 6));
        return list;
    }
}
