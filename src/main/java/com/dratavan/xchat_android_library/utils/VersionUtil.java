/*
 * Reads the package's own PackageInfo on each call through a helper that turns any failure into
 * null, which the getters map to "" or 0.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The installed app's version name and code.
 */
public class VersionUtil {

    private static PackageInfo info(Context context) {
        try {
            // Any exception, including a missing package or a null context, is caught here and
            // becomes null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : info.versionCode;
    }

    /** the local version name */
    public static String getLocalVersion(Context context) {
        return getVersionName(context);
    }
}
