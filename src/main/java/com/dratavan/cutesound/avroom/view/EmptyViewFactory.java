package com.dratavan.cutesound.avroom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

/**
 * Inflates placeholder views for lists with nothing to show. The circle view only carries the
 * given text. The ktv view picks its text and image from a status code, and it shows the
 * no-network case whenever the device is offline.
 */
public class EmptyViewFactory {

    public static View createCircleEmptyView(Context context, String text) {
        // Inflated without a parent, so the caller attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_circle_empty, null, false);
        TextView tvCircleEmpty = view.findViewById(R.id.tv_circle_empty);
        tvCircleEmpty.setText(text);
        return view;
    }

    public static View createKtvEmptyView(Context context, int status) {
        // When offline, any status is replaced by 1, the no-network case.
        if (!NetworkUtils.isNetworkConnected(context)) {
            status = 1;
        }
        String text = "";
        int imgId = 0;
        // Statuses 1 to 5 each set a text and an image; any other value keeps the empty text and
        // image id 0.
        switch (status) {
            case 1:
                text = "断网了,慌的一比";
                imgId = R.drawable.empty_ktv_no_net;
                break;
            case 2:
                text = "无点唱歌曲";
                imgId = R.drawable.empty_ktv_no_song;
                break;
            case 3:
                text = "暂无房间开唱";
                imgId = R.drawable.empty_ktv_no_room;
                break;
            case 4:
                text = "暂无数据";
                imgId = R.drawable.nim_messages_frends_list_empty_bg;
                break;
            case 5:
                text = "无搜索结果";
                imgId = R.drawable.empty_ktv_no_data;
                break;
        }

        View itemEmptyView = LayoutInflater.from(context).inflate(R.layout.layout_ktv_empty, null);
        // Set here because a view inflated without a parent gets no layout params from its XML
        // root.
        itemEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvHint = itemEmptyView.findViewById(R.id.tv_hint);
        tvHint.setText(text);
        ImageView ivStatus = itemEmptyView.findViewById(R.id.iv_status);
        ivStatus.setImageResource(imgId);
        return itemEmptyView;
    }
}
