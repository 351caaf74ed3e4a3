/*
 * Shows a record screen with a title bar and two tab pages: a SilverBeanIncomeFragment first and a
 * SilverBeanSettleFragment second. A text action on the title bar opens a web page at
 * UriProvider.getRules(). The same titles array goes to the pager adapter and the tab layout with
 * the fragments list, so the entries of both must line up by index.
 */
package com.dratavan.cutesound.ui.income.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.SilverBeanRecordBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.ui.income.fragment.SilverBeanIncomeFragment;
import com.dratavan.cutesound.ui.income.fragment.SilverBeanSettleFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 银豆记录 </p>
 *
 */
@LayoutId(value = R.layout.activity_silver_bean_record)
public class SilverBeanRecordActivity extends BaseVmActivity<SilverBeanRecordBinding, BaseViewModel> {

    /**
     * Holds one label per fragment added in init, so titles[i] labels fragments.get(i); adding a
     * page means adding a title too.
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
        // The action opens the web page with this activity as the context, so the page opens on
        // top of this screen.
        mBinding.titleBar.addAction(new TitleBar.TextAction("") {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(SilverBeanRecordActivity.this, UriProvider.getRules());
            }
        });
        // The order of these adds sets the tab order: income is tab 0 and settle is tab 1.
        fragments.add(new SilverBeanIncomeFragment());
        fragments.add(new SilverBeanSettleFragment());
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The pager gets its adapter first, then the tab layout is linked to that pager with the
        // same titles array.
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }
}
