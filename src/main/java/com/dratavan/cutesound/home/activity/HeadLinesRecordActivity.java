/*
 * Shows three FunRecordFragment pages, built with arguments 4, 5 and 6, under a custom tab
 * navigator, and opens on the page that matches the "type" intent extra. A tab tap moves the pager
 * through onTabSelect. A swipe updates the highlighted tab through the page-change listener.
 * ViewPagerHelper then keeps the indicator in step with scrolling. Clicking the back view finishes
 * the activity.
 */
package com.dratavan.cutesound.home.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PkBindingBase;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.home.fragment.FunRecordFragment;
import com.dratavan.cutesound.room.adapter.DarkTitleNavigatorAdapter;
import com.dratavan.cutesound.room.adapter.FragmentListPagerAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_pk_record)
public class HeadLinesRecordActivity extends BaseVmActivity<PkBindingBase, BaseViewModel> implements DarkTitleNavigatorAdapter.OnTabSelectListener {

    /**
     * Set from the "type" extra with a default of 0. The values 4, 5 and 6 choose pages 0, 1 and
     * 2. Any other value leaves the pager on page 0.
     */
    private int pageType;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private DarkTitleNavigatorAdapter tabAdapter;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        pageType = getIntent().getIntExtra("type", 0);
        // Titles and fragments are added in matching order, so tab i shows the fragment built with
        // argument i+4.
        titles.add("");
        titles.add("");
        titles.add("");
        fragments.add(FunRecordFragment.newInstance(4));
        fragments.add(FunRecordFragment.newInstance(5));
        fragments.add(FunRecordFragment.newInstance(6));
        CommonNavigator navigator = new CommonNavigator(this);
        tabAdapter = new DarkTitleNavigatorAdapter(titles);
        tabAdapter.setOnTabSelectListener(this);
        navigator.setSkimOver(true);
        navigator.setLeftPadding(ScreenUtil.dip2px(10));
        navigator.setRightPadding(ScreenUtil.dip2px(10));
        navigator.setAdapter(tabAdapter);
        mBinding.indicator.setNavigator(navigator);
        mBinding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count, here three, keeps every page alive, so switching tabs
        // does not rebuild a page's fragment.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the tab highlight in step with swipes, since a swipe does not go through
                // onTabSelect.
                tabAdapter.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Example: type 5 calls setCurrentItem(1) and tells the indicator page 1 directly. The
        // indicator is updated by hand because ViewPagerHelper.bind only runs after this block.
        if (pageType == 4){
            mBinding.viewPager.setCurrentItem(0);
            mBinding.indicator.onPageSelected(0);
        } else if (pageType == 5){
            mBinding.viewPager.setCurrentItem(1);
            mBinding.indicator.onPageSelected(1);
        }else if (pageType == 6){
            mBinding.viewPager.setCurrentItem(2);
            mBinding.indicator.onPageSelected(2);
        }
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager);
    }

    @Override
    public void onTabSelect(int position) {

        // Moving the pager here also fires onPageSelected, which sets the same tab index again.
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
