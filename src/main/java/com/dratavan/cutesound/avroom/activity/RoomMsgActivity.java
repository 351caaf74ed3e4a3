/*
 * Room-side message screen with four tabs: recent chats, mutual friends, followings and fans. Each
 * tab is a fragment in a ViewPager that is driven by a tab indicator. setupTabs needs the views
 * bound by ButterKnife in onCreate first. It builds the tabs and pages from the same title array,
 * and subscribes to chat-room events so the screen closes itself when an event with code 2
 * arrives. Selecting a tab switches the page and records a statistics event for that index.
 */
package com.dratavan.cutesound.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.decoration.view.dialog.TabNavigatorAdapter;
import com.dratavan.cutesound.home.fragment.AttentionListFragment;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import java.util.ArrayList;
import java.util.List;

public class RoomMsgActivity extends BaseActivity implements TabNavigatorAdapter.OnTabSelectedListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomMsgActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.view_pager)
    ViewPager viewpager;
    @BindView(R.id.view_indicator)
    MagicIndicator viewIndicator;


    //tab 标题
    private String[] tabTitles = {
            "消息", "互关", "关注", "粉丝"
    };

    /**
     * The TabInfo ids equal the array indices, so the index passed to onTabSelected matches the
     * pager position.
     */
    @SuppressLint("CheckResult")
    public void setupTabs() {

        List<TabInfo> titles = new ArrayList<>(2);
        for (int i = 0; i < tabTitles.length; i++) {
            TabInfo titleInfo = new TabInfo(i, tabTitles[i]);
            titles.add(titleInfo);
        }


        // The fragment order from createFragments must match tabTitles, because both are indexed
        // by position.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), createFragments(), tabTitles);
        viewpager.setAdapter(pagerAdapter);

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        TabNavigatorAdapter tabAdapter = new TabNavigatorAdapter(this, titles, 3);
        tabAdapter.setIndicatorColor(Color.parseColor("#3DFFF2"));
        tabAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.color_262626));
        tabAdapter.setNormalColor(ContextCompat.getColor(this, R.color.login_hint_color));
        tabAdapter.setRoundRadius(2.0F);
        tabAdapter.setLineHeight(3.0F);
        tabAdapter.setLineWidth(6.0F);
        tabAdapter.setTextSize(14.0F);
        tabAdapter.setOnTabSelectedListener(this);
        navigator.setAdapter(tabAdapter);
        viewIndicator.setNavigator(navigator);
        // Keeps the indicator in step with pager swipes; taps come back through onTabSelected.
        ViewPagerHelper.bind(viewIndicator, viewpager);


        // bindToLifecycle ties the subscription to the activity's lifecycle. Only events that pass
        // isRoomClosedEvent reach finishOnRoomClosed.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter(RoomMsgActivity::isRoomClosedEvent)
                .subscribe(this::finishOnRoomClosed);
    }

    private static boolean isRoomClosedEvent(RoomEvent roomEvent) throws Exception {
        // Only the event code 2 passes; every other chat-room event is ignored here.
        return roomEvent.getEvent() == 2;
    }

    private void finishOnRoomClosed(RoomEvent roomEvent) throws Exception {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_message);
        ButterKnife.bind(this);
        setupTabs();
    }

    /**
     * Reads pageLimit, which is already 5 because field initializers run at construction, before
     * onCreate.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecentListFragment.newInstance(true));
        // The recent list gets true, while the three relation lists get false together with
        // pageLimit.
        fragments.add(FriendListFragment.newInstance(false, pageLimit));
        fragments.add(AttentionListFragment.newInstance(false, pageLimit));
        fragments.add(FansListFragment.newInstance(false, pageLimit));
        return fragments;
    }

    private int pageLimit = 5;

    @Override
    public void onTabSelected(int index) {
        // Switches the page for any index. Only indices 0 to 3 also log an event, each matching
        // its tab's position.
        viewpager.setCurrentItem(index);
        /**
         * @event 频道消息 所有在房间内点击消息列表的埋点
         * @eventId Page_Room_News_News
         * @eventName 直播间-消息-消息
         */
        if (index == 0)
            StatisticManager.Instance().onEvent("Page_Room_News_News", "直播间-消息-消息");
            /**
             * @event 频道消息 所有在房间内点击消息列表的埋点
             * @eventId Page_Room_News_Friends
             * @eventName 直播间-消息-好友
             */
        else if (index == 1)
            StatisticManager.Instance().onEvent("Page_Room_News_Friends", "直播间-消息-好友");
            /**
             * @event 频道消息 所有在房间内点击消息列表的埋点
             * @eventId Page_Room_News_Follow
             * @eventName 直播间-消息-关注
             */
        else if (index == 2)
            StatisticManager.Instance().onEvent("Page_Room_News_Follow", "直播间-消息-关注");
            /**
             * @event 频道消息 所有在房间内点击消息列表的埋点
             * @eventId Page_Room_News_Fans
             * @eventName 直播间-消息-粉丝
             */
        else if (index == 3)
            StatisticManager.Instance().onEvent("Page_Room_News_Fans", "直播间-消息-粉丝");
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // The close icon ends the screen the same way a room-closed event does.
        finish();
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
