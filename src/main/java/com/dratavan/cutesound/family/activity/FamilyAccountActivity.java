/*
 * Shows family account records in three pager tabs: last week, last 15 days and a custom range.
 * init sets the title, reads the optional type extra, builds the tab strip and pages, and adds a
 * refresh button that only posts a FamilyAccountRefreshEvent on the default EventBus. Tabs and
 * fragments are kept in two lists that must stay aligned by index, because a tab's index is used
 * directly as the pager position. With type 1, the custom page gets an extra true argument and
 * becomes the page shown first.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.PersonIndicatorBinding;
import com.dratavan.cutesound.family.event.FamilyAccountRefreshEvent;
import com.dratavan.cutesound.family.fragment.FamilyAccountFragment;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.adapter.LargeTitleNavigatorAdapter;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LayoutId(R.layout.activity_family_account)
public class FamilyAccountActivity extends BaseVmActivity<PersonIndicatorBinding, BaseViewModel> {

    public static void start(Context context){
        Intent intent = new Intent(context,FamilyAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * init reads type back with a default of 0, and start sets no type, so start behaves like type
     * 0.
     */
    public static void startWithType(Context context, int type){
        Intent intent = new Intent(context,FamilyAccountActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    int accountType = 0;
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族流水");
        // Must be read before initPages, which uses it to choose the third fragment and the
        // starting page.
        accountType = getIntent().getIntExtra("type", 0);
        initPages();
        mBinding.titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_account_refre) {
            @Override
            public void performAction(View view) {
                EventBus.getDefault().post(new FamilyAccountRefreshEvent());

            }
        });

    }

    private void initPages() {
        // These calls append to the lists without clearing them, so initPages is expected to run
        // once per activity.
        titles.add("近一周");
        titles.add("近15天");
        titles.add("自定义");
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        LargeTitleNavigatorAdapter navigatorAdapter = new LargeTitleNavigatorAdapter(getApplication(), titles);
        // The tab strip reports only the tapped index; selectPage moves the pager to it.
        navigatorAdapter.setListener(index -> {
            selectPage(index);
        });
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        FamilyAccountFragment fragment0 = FamilyAccountFragment.newInstance(0);
        FamilyAccountFragment fragment1 = FamilyAccountFragment.newInstance(1);
        FamilyAccountFragment fragment2 = null;
        if (accountType == 1) {
            fragment2 = FamilyAccountFragment.newInstance(2, true);
        } else {
            fragment2 = FamilyAccountFragment.newInstance(2);
        }
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mBinding.viewPager.setAdapter(fragmentPagerAdapter);
        // Keeping as many off-screen pages as there are fragments keeps all three alive, so
        // switching tabs does not recreate them.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setCurrentItem(0);
        // The jump is posted to the view's message queue, so it runs after init returns and after
        // setCurrentItem(0) above. For type 1 it then moves to index 2.
        mBinding.viewPager.post(()->{
            jumpToLastPage();
        });
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    private void selectPage(int index) {
        mBinding.viewPager.setCurrentItem(index);
    }

    private void jumpToLastPage(){
        if (accountType == 1) {
            mBinding.viewPager.setCurrentItem(2);
        }
    }
}
