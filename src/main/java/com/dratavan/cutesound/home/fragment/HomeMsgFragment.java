/*
 * Builds the home message tab: a four-page pager of conversation and relation lists under a tab
 * indicator, plus four action buttons. initiate wires up the pager, the navigator and the buttons,
 * then sets the order-grab unread badge. The badge is refreshed again in each onResume and on each
 * HomeMsgShowEvent from RxBus, and that event also logs a page statistic. Tab taps reach the pager
 * through onTabSelected, while ViewPagerHelper makes the indicator follow swipes.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.AbstractHomeBinding;
import com.dratavan.cutesound.decoration.view.dialog.TabNavigatorAdapter;
import com.dratavan.cutesound.event.HomeMsgShowEvent;
import com.dratavan.cutesound.home.activity.AttentionHomeActivity;
import com.dratavan.cutesound.home.activity.OrderGrabActivity;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.event.MainTabClearUnReadEvent;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 首页消息tab </p>
 * Home tab 2, the home-screen counterpart of RoomMsgActivity: recent conversations, mutual
 * follows, follows and fans in a pager, plus the order-grab list (with its unread count), user
 * search, followed rooms and "clear all unread". Each time MainActivity shows this tab
 * (HomeMsgShowEvent) the order count is refreshed and the page is counted.
 */
@LayoutId(R.layout.fragment_msg_new)
public class HomeMsgFragment extends BaseBindingFragment<AbstractHomeBinding> implements TabNavigatorAdapter.OnTabSelectedListener {

    /**
     * Passed as the page limit to the three relation lists.
     */
    private static final int PAGE_LIMIT = 5;

    /**
     * Each title matches the fragment added at the same index in initiate: title i labels fragment
     * i.
     */
    private final String[] tabTitles = {
            "消息", "互关", "关注", "粉丝"
    };

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        List<TabInfo> titles = new ArrayList<>();
        // Each TabInfo takes its array index as its id, from 0 to 3.
        for (int i = 0; i < tabTitles.length; i++) {
            titles.add(new TabInfo(i, tabTitles[i]));
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecentListFragment.newInstance(false));
        fragments.add(FriendListFragment.newInstance(false, PAGE_LIMIT));
        fragments.add(AttentionListFragment.newInstance(false, PAGE_LIMIT));
        fragments.add(FansListFragment.newInstance(false, PAGE_LIMIT));
        // The same titles array also labels the pager pages.
        mBinding.viewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));

        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdjustMode(true);
        TabNavigatorAdapter tabAdapter = new TabNavigatorAdapter(mContext, titles, 3);
        tabAdapter.setIndicatorColor(Color.parseColor("#3DFFF2"));
        tabAdapter.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_262626));
        tabAdapter.setNormalColor(ContextCompat.getColor(mContext, R.color.login_hint_color));
        tabAdapter.setRoundRadius(2.0F);
        tabAdapter.setLineHeight(3.0F);
        tabAdapter.setLineWidth(6.0F);
        tabAdapter.setTextSize(14.0F);
        tabAdapter.setOnTabSelectedListener(this);
        navigator.setAdapter(tabAdapter);
        mBinding.miRoomIndicator.setNavigator(navigator);
        // Binding makes swipes move the indicator; taps on the indicator go the other way, through
        // onTabSelected.
        ViewPagerHelper.bind(mBinding.miRoomIndicator, mBinding.viewpager);

        // The fragment itself is the click listener for all four buttons, and onClick sorts the
        // clicks by view id.
        mBinding.homeMsgClear.setOnClickListener(this);
        mBinding.homeMsgOrderGrab.setOnClickListener(this);
        mBinding.homeMsgSearch.setOnClickListener(this);
        mBinding.homeMsgFavourite.setOnClickListener(this);
        // Sets the badge at once instead of waiting for the first show event.
        refreshOrderCount();

        // The subscription ends when the view is destroyed, so the handler never runs against a
        // destroyed view's binding.
        RxBus.get().toObservable(HomeMsgShowEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    refreshOrderCount();
                    StatisticManager.Instance().onEvent("Page_Message", "消息页面");
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is skipped while no binding exists.
        if (mBinding != null) {
            refreshOrderCount();
        }
    }

    private void refreshOrderCount() {
        int count = OrderGrabMsgListUtil.getInstance().getUnReadMsgCount();
        // The badge is hidden at zero, and counts above 99 are capped. For example, 7 shows "7"
        // and 150 shows "99".
        mBinding.tvMsgOrderCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvMsgOrderCount.setText(String.valueOf(count > 99 ? 99 : count));
    }

    @Override
    public void onTabSelected(int index) {
        // The tab index is used directly as the pager page.
        mBinding.viewpager.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_msg_clear:
                // MainActivity zeroes the badge and clears every session's unread count.
                EventBus.getDefault().post(new MainTabClearUnReadEvent());
                break;
            case R.id.home_msg_order_grab:
                OrderGrabActivity.start(mContext);
                break;
            case R.id.home_msg_search:
                SearchActivity.start(mContext);
                break;
            case R.id.home_msg_favourite:
                AttentionHomeActivity.start(mContext);
                break;
            default:
                break;
        }
    }
}
