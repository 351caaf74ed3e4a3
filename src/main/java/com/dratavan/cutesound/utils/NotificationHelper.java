/*
 * Posts a system notification for a notice-board item when the item asks to be displayed there.
 * Tapping it sends a broadcast to NotificationMsgClickReceiver with the item's routerType and
 * routerValue extras. On Android O and later, a silent high-importance channel with id CHANNEL_ID
 * is created before posting. Every notice is posted with id 0, so a new one replaces the one
 * already shown.
 */
package com.dratavan.cutesound.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.netease.nim.uikit.business.bean.HMNoticeItem;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.reciever.NotificationMsgClickReceiver;

/**
 * 通知栏消息工具类
 */

public class NotificationHelper {

    /**
     * This is a mutable static, so assigning it before a call makes that call create and post to a
     * different channel.
     */
    public static String CHANNEL_ID = "notification_sys";


    /**
     * 展示公告栏的消息
     * @param context
     * @param item
     */
    public static void showNoticeBoardNotification(Context context, HMNoticeItem item){
        if (item == null) return;
        if (item.isNoticeBoardDisplay()) {
            //公告在通知栏显示
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.drawable.app_icon);
            builder.setContentTitle(item.getNoticeBoardTitle());
            builder.setContentText(item.getNoticeBoardContent());
            builder.setAutoCancel(true);
            Intent intent = new Intent(context, NotificationMsgClickReceiver.class);
            intent.putExtra("routerType",item.getRouterType());
            intent.putExtra("routerValue",item.getRouterValue());
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The request code is the current time truncated to int, so calls made in different
            // milliseconds get separate PendingIntents. Without that, FLAG_UPDATE_CURRENT would
            // overwrite an earlier notice's extras.
            builder.setContentIntent(PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Android O以上 要加上channel啊
                String channelId = CHANNEL_ID;
                String channelName = "系统推送消息";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                // A null sound makes the channel silent.
                notificationChannel.setSound(null, null);
                // Creating a channel whose id already exists is allowed, so calling this on every
                // notice does no harm.
                nm.createNotificationChannel(notificationChannel);
                builder.setChannelId(channelId);
            }
            nm.notify(0, builder.build());
        }
    }

}
