package com.dratavan.xchat_android_library.utils.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App-wide settings that the Application fills in at start: the application context, the
 * review ("check") state that the version check reports, fluent mode and whether the device is
 * a low-memory one.
 */
public enum BasicConfig {
    INSTANCE;

    private Context appContext;
    private boolean check;
    private boolean fluentMode;
    private boolean lowDevice;

    public void setAppContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        lowDevice = am != null && am.isLowRamDevice();
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isFluentMode() {
        return fluentMode;
    }

    public void setFluentMode(boolean fluentMode) {
        this.fluentMode = fluentMode;
    }

    public boolean isLowDevice() {
        return lowDevice;
    }

    /** The versionName of the app's manifest, or "" when the package can't be read. */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
