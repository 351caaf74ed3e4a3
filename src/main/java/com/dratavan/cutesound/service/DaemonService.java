/*
 * Keeps a foreground notification up while the user is in a room, titled with the room's title.
 * start passes the title as an extra and stop stops the service. Each start re-runs
 * onStartCommand, which rebuilds the notification and posts it again under the same id, so the one
 * notification is updated. Tapping the notification opens the app's launch activity.
 */
package com.dratavan.cutesound.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

/**
 * Keep-alive service while the user is in a room: a foreground notification naming the room,
 * started by MainActivity when it refreshes the current room and stopped when the room is left.
 */
public class DaemonService extends Service {
    private static final String EXTRA_TITLE = "title";
    private static final int NOTIFICATION_ID = 1001;

    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, DaemonService.class);
        // A null room sends no title, and onStartCommand then uses the default title.
        if (roomInfo != null) {
            intent.putExtra(EXTRA_TITLE, roomInfo.getTitle());
        }
        context.startService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, DaemonService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or a null or empty title, gives the default title 房间中.
        String title = intent != null ? intent.getStringExtra(EXTRA_TITLE) : null;
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentTitle(TextUtils.isEmpty(title) ? "房间中" : title);
        builder.setContentText("正在房间中，点击返回");
        Intent main = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (main != null) {
            // With request code 0 and FLAG_UPDATE_CURRENT, repeated starts reuse one
            // PendingIntent; FLAG_IMMUTABLE stops senders from altering its intent.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, main,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // From Android 8.0 a notification must belong to a channel; creating an id that already
        // exists adds no second channel, and low importance with no sound keeps it quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getPackageName() + "_room";
            NotificationChannel channel = new NotificationChannel(channelId, "in_room", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        startForeground(NOTIFICATION_ID, builder.build());
        // If the system kills the process, the service is not recreated until start is called
        // again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the notification along with the service.
        stopForeground(true);
        super.onDestroy();
    }
}
