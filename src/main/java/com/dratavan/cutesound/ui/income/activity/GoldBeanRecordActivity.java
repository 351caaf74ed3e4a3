/*
 * Shows two exchange record pages in a ViewPager with a linked tab strip. It uses its own layout
 * and binding and, unlike the other record screens, has no title-bar action.
 */
package com.dratavan.cutesound.ui.income.activity;

import android.support.v4.app.Fragment;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.GoldBeanRecordBinding;
import com.dratavan.cutesound.ui.income.fragment.BlackExchangeGoldFragment;
import com.dratavan.cutesound.ui.income.fragment.GoldExchangeGoldFragment;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_gold_bean_record)
public class GoldBeanRecordActivity extends BaseVmActivity<GoldBeanRecordBinding, BaseViewModel> {

    /**
     * Its length matches the two fragments added in init, in the same order.
     */
    private final String[] titles = {"", ""};

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("");

        fragments.add(new BlackExchangeGoldFragment());
        fragments.add(new GoldExchangeGoldFragment());

        // The adapter is set first, so the tab strip binds to a pager that already holds its
        // pages.
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }

}
