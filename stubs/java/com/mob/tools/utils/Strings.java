/* Stand-in for MobSDK tools (com.mob.tools.utils): a string resource of the app. */
package com.mob.tools.utils;

import android.content.Context;

import com.mob.MobSDK;

public class Strings {
    public static String getString(int resId) {
        Context context = MobSDK.getContext();
        return context == null ? null : context.getString(resId);
    }
}
