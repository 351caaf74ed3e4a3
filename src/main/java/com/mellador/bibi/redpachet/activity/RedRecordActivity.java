/*
 * Shows the red-packet history screen, with a received tab and a sent tab over a shared totals
 * area. init builds the two fragments in a pager, logs page and tab switches, and listens on RxBus
 * for ReceiveRecordEvent and SendRecordEvent. Each event caches its info, and the totals area is
 * filled from the cached info of whichever tab is current, both when data arrives and when the tab
 * changes.
 */
package com.mellador.bibi.redpachet.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.RedRecordBinding;
import com.dratavan.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedSendInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.mellador.bibi.redpachet.event.ReceiveRecordEvent;
import com.mellador.bibi.redpachet.event.SendRecordEvent;
import com.mellador.bibi.redpachet.ui.RedReceiveFragment;
import com.mellador.bibi.redpachet.ui.RedSendFragment;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.ds)
public class RedRecordActivity extends BaseVmActivity<RedRecordBinding, BaseViewModel> {

    /**
     * Titles are indexed like the fragments: 0 is received and 1 is sent, and currentPage follows
     * the same order.
     */
    private final String[] tabTitles = {"收到的红包", "发出的红包"};
    private List<Fragment> fragments = new ArrayList<>();

    private RedReceiveInfo receiveInfo;
    private RedSendInfo sendInfo;
    /**
     * Starts at 0 to match the pager's first tab and is updated only in onPageSelected.
     */
    private int currentPage = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, RedRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        StatisticManager.Instance().onEvent("Page_RedLog", "红包记录");
        getBinding().setUserInfo(UserModel.get().getCacheLoginUserInfo());

        fragments.add(new RedReceiveFragment());
        fragments.add(new RedSendFragment());
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // Switching tabs redraws the totals from that tab's cached info; nothing changes until
        // that tab's event has arrived.
        getBinding().viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                currentPage  = position;
                if (position == 0) {
                    StatisticManager.Instance().onEvent("Page_RedLogGet", "打开红包记录-收到的红包");
                    showReceiveInfo();
                } else {
                    StatisticManager.Instance().onEvent("Page_RedLogGive", "打开红包记录-发出的红包");
                    showSendInfo();
                }
            }
        });
        getBinding().tabLayout.setViewPager(getBinding().viewPager, tabTitles);
        // Both subscriptions end with the activity through bindToLifecycle and deliver on the main
        // thread, because their handlers touch views.
        RxBus.getDefault().toObservable(ReceiveRecordEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ReceiveRecordEvent>) receiveEvent -> onReceiveInfoLoaded(receiveEvent));
        RxBus.getDefault().toObservable(SendRecordEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<SendRecordEvent>) sendEvent -> onSendInfoLoaded(sendEvent));
    }

    /**
     * Caches the latest received info even while the sent tab is showing, so a later switch to tab
     * 0 can display it.
     */
    private void onReceiveInfoLoaded(ReceiveRecordEvent receiveEvent) throws Exception {
        receiveInfo = receiveEvent.getReceiveInfo();
        if (currentPage == 0) {
            showReceiveInfo();
        }
    }

    /**
     * Caches the sent info and shows it only when tab 1 is current.
     */
    private void onSendInfoLoaded(SendRecordEvent sendEvent) throws Exception {
        sendInfo = sendEvent.getSendInfo();
        if (currentPage == 1) {
            showSendInfo();
        }
    }

    /**
     * Returns without touching the views until data has arrived, so the previous totals stay on
     * screen.
     */
    private void showReceiveInfo() {
        if (receiveInfo == null) {
            return;
        }

        // Both tabs share tvUnit and tvTotalAmount, so each show method hides the other tab's
        // extra views. Both totals are in 金币, the currency red packets are sent in.
        getBinding().tvUnit.setText("金币");
        getBinding().tvTotalAmount.setText(String.valueOf(receiveInfo.getTotalReceiveAmount()));
        getBinding().tvReceiveCount.setText(String.valueOf(receiveInfo.getTotalReceiveCount()));
        getBinding().tvLuckiestCount.setText(String.valueOf(receiveInfo.getTotalLuckiestCount()));
        getBinding().receiveStatsLayout.setVisibility(View.VISIBLE);
        getBinding().tvSendCount.setVisibility(View.GONE);
    }

    private void showSendInfo() {
        if (sendInfo == null) {
            return;
        }

        getBinding().tvUnit.setText("金币");
        getBinding().tvTotalAmount.setText(String.valueOf(sendInfo.getTotalSendAmount()));
        // For example, a send count of 3 reads (发出3个).
        getBinding().tvSendCount.setText("(发出" + sendInfo.getTotalSendCount() + "个)");
        getBinding().tvSendCount.setVisibility(View.VISIBLE);
        getBinding().receiveStatsLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only one id is handled, and it finishes the screen; other clicks do nothing.
        switch (view.getId()) {
            case R.id.a5x:
                finish();;
        }
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }
}
