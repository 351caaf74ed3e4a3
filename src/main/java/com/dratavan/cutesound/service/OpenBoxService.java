/*
 * Runs a repeating box-opening loop while the service is alive. onStartCommand starts an RxJava
 * interval, and each tick sends an open request through BoxModel. A success updates the cached
 * wallet and is posted on RxBus, while a failure sends a broadcast and a toast. The static running
 * and autoOpen flags can be read and set without a service instance: running is set on start and
 * cleared in onDestroy, and autoOpen is read at every request. On API 26 and later the service
 * also posts a foreground notification, and stop ends the loop by leading to onDestroy.
 */
package com.dratavan.cutesound.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OpenBoxService extends Service {
    /**
     * Static so it can be checked without a service instance; true from the first start command
     * until onDestroy.
     */
    public static boolean running;
    /**
     * Read afresh on every request, so a change takes effect from the next tick without restarting
     * the service.
     */
    public static boolean autoOpen;
    /**
     * Holds the single active interval subscription; it is replaced on each start command and
     * disposed in onDestroy.
     */
    private Disposable openBoxDisposable;
    private int type;

    public static void stop(Context context) {
        context.stopService(new Intent(context, OpenBoxService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, and then the previous type
        // is kept; a missing extra gives 1.
        if (intent != null) {
            type = intent.getIntExtra("type", 1);
        }
        running = true;

        // Without this, a second start command would leave two intervals running and open boxes
        // twice per tick.
        if (openBoxDisposable != null) {
            openBoxDisposable.dispose();
        }

        // opens a box every 2 seconds until the service is stopped
        openBoxDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .flatMap(val -> {
                    // The tick value is ignored; flatMap subscribes to each request as soon as it
                    // is made, so a request slower than 2 seconds can overlap the next one.
                    return requestOpenBox(val);
                })
                .doOnError(throwable -> {
                    // Any error from a request terminates the whole stream, so no further boxes
                    // are opened until the service is started again, although the service itself
                    // keeps running.
                    onOpenBoxError(throwable);
                })
                .subscribe(openBoxResult -> {
                    onOpenBoxSuccess(openBoxResult);
                }, throwable -> {
                    // Already reported by doOnError above.
                });

        // The notification is built only from API 26, where a notification channel is required;
        // the channel is created with its sound turned off.
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.drawable.apps_icon);
            CharSequence name = "砸蛋中";
            String status = "正在砸蛋";
            builder.setContentTitle(name);
            builder.setTicker(status);
            String channelId = getPackageName() + "1";
            NotificationChannel notificationChannel = new NotificationChannel
                    (channelId, "enter_room", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
            // Id 1000 identifies this notification, so a later start command with the same id
            // replaces it rather than adding a second one.
            startForeground(1000, builder.build());
        }
        // The base Service result decides restart behaviour; when the service is restarted with a
        // null intent, the check above handles it.
        return super.onStartCommand(intent, flags, startId);
    }


    private static ObservableSource<OpenBoxResult> requestOpenBox(Long val) throws Exception {
        // Passes 1, the current autoOpen flag and the game type held by BoxModel, then converts
        // the single result into an Observable so flatMap can merge it.
        return BoxModel.get().openBox(1, autoOpen, BoxModel.get().getGameType()).toObservable();
    }

    private void onOpenBoxError(Throwable throwable) throws Exception {
        // The broadcast lets any registered receiver react to the stopped loop, and the toast
        // shows the error's message.
        sendBroadcast(new Intent("ACTION_AUTO_OPEN_BOX_FAILED"));
        ToastUtils.show(throwable.getMessage());
    }

    private static void onOpenBoxSuccess(OpenBoxResult openBoxResult) throws Exception {
        // Keeps the locally cached gold count in step with the balance returned by the open, then
        // republishes the result to RxBus subscribers.
        PayModel.get().getCurrentWalletInfo().setGoldNum(openBoxResult.getGoldNum());
        RxBus.get().post(openBoxResult);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so no further requests or callbacks run after destruction.
        running = false;
        if (openBoxDisposable != null) {
            openBoxDisposable.dispose();
        }
    }
}
