/*
 * Supplies pages for a rolling banner pager, turning each ActionDialogInfo into one inflated
 * ImageView that shows its alert-window picture. Tapping a page always records a statistics event.
 * It then opens the item's skip URL in a dialog web view, unless the room model's H5 flag is set
 * to closed.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.DialogWebViewActivity;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import java.util.List;

public class BannerPagerAdapter extends StaticPagerAdapter {

    private List<ActionDialogInfo> banners;
    private LayoutInflater inflater;
    private Context context;

    public BannerPagerAdapter(List<ActionDialogInfo> banners, Context context) {
        this.context = context;
        this.banners = banners;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final ActionDialogInfo info = banners.get(position);
        ImageView imageView = (ImageView) inflater.inflate(R.layout.room_banner_page_item, container, false);
        ImageLoadUtils.loadBannerImg(context, info.getAlertWinPic(), imageView, ScreenUtil.dip2px(20));
        // info is captured per page, so each click acts on the banner that page was built for.
        imageView.setOnClickListener(view -> onBannerClick(info, view));
        return imageView;
    }

    private void onBannerClick(ActionDialogInfo info, View view) {
        // The event is logged before the H5 check, so taps are counted even when no page opens.
        StatisticManager.Instance().onEvent("Btn_Room_Adv", "直播间-广告位");
        if (AvRoomModel.get().isH5Close) {
            return;
        }
        DialogWebViewActivity.start(context, info.getSkipUrl());
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }
}
