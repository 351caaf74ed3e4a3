package com.dratavan.xchat_android_core;

import android.content.Context;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * Flags of the account kept in the shared preferences.
 */
public class PreferencesUtils {

    private static final String PREFS = "xchat_preferences";
    private static final String KEY_FIRST_QQ = "first_qq";

    /** whether the next QQ sign-in is the first one (set again at logout) */
    public static void setFristQQ(boolean first) {
        BasicConfig.INSTANCE.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_FIRST_QQ, first).apply();
    }

}
