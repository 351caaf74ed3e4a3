package com.dratavan.cutesound.reciever;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.utils.activity.ActivityUtils;

/**
 * Click on a notice-board notification (built by NotificationHelper): routes by the
 * routerType/routerValue extras from the top activity, or opens the home screen when the app has
 * no activity left.
 */
public class NotificationMsgClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int routerType = intent.getIntExtra("routerType", 0);
        String routerValue = intent.getStringExtra("routerValue");
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (main != null) {
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(main);
            }
            return;
        }
        RouterHandler.handle(top, routerType, routerValue);
    }
}
