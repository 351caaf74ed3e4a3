/*
 * Hosts four silver bean income tabs in a ViewPager. Each tab is a SilverBeanIncomeDetailFragment
 * for types 1, 2, 3 and 5, in that order, and the titles array is matched to the fragments by
 * index.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.support.v4.app.Fragment;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.TabPagerBaseBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * 银豆收入
 */
@LayoutId(value = R.layout.fragment_silver_bean_income)
public class SilverBeanIncomeFragment extends BaseVmFragment<TabPagerBaseBinding, BaseViewModel> {

    /**
     * Four entries, one per fragment added in initiate. The pager and tab strip pair them by
     * position.
     */
    private final String[] titles = {"", "", "", ""};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {

        fragments.add(SilverBeanIncomeDetailFragment.newInstance(1));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(2));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(3));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(5));
        // The child fragment manager is used because the pages are nested inside this fragment.
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Binds the tab strip to the pager so tab taps and swipes stay in sync.
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }




}
