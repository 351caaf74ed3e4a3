/*
 * Wraps one private SharedPreferences file behind a lazily created, process-wide instance and
 * offers typed writes and reads. Each put applies its own editor, so getters see the value at once
 * while the disk write runs in the background.
 */
package com.dratavan.xchat_android_library.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences with put/get of simple values.
 */
public class PreferencesUtils {

    private static final String NAME = "preferences";
    private static PreferencesUtils instance;
    private final SharedPreferences sp;

    /**
     * Opens the file through the application context, so the singleton does not hold on to the
     * Activity or Service that first asked for it.
     */
    private PreferencesUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking at the same time cannot build two instances. The
     * context passed on any later call is ignored.
     */
    public static synchronized PreferencesUtils get(Context context) {
        if (instance == null) {
            instance = new PreferencesUtils(context);
        }
        return instance;
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
