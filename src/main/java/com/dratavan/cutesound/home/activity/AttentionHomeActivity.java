/*
 * Hosts two followed-room pages in a ViewPager under a tab strip, with titles taken from a fixed
 * two-element array. init creates AttentionRoomFragment for the first tab and
 * AttentionCommonRoomFragment for the second. It then binds the tab layout to the pager and
 * records a page-view statistic event.
 */
package com.dratavan.cutesound.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.TabTitleBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.home.fragment.AttentionRoomFragment;
import com.dratavan.cutesound.home.fragment.AttentionCommonRoomFragment;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_attention_home)
public class AttentionHomeActivity extends BaseVmActivity<TabTitleBinding, BaseViewModel>{

    /**
     * Paired by index with the fragments list, so it must keep exactly as many entries as init
     * adds fragments.
     */
    private final String[] titles = new String[]{"",
            ""};

    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, AttentionHomeActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("");
        fragments.add(new AttentionRoomFragment());
        fragments.add(new AttentionCommonRoomFragment());
        // The pager adapter is set before the tab layout is bound, because the tab strip reads its
        // pages from the pager.
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
        // Fires on every creation of this screen, including when the activity is recreated.
        StatisticManager.Instance().onEvent("Page_Mine_MyFollowRoom", "我的-我关注的房间");
    }
}
