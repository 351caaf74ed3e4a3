/*
 * Static access to one private SharedPreferences file named "meng_share_data", plus shared key
 * names and a few typed helpers. init must run before get, put, remove or contains, because
 * preferences stays null until it does. get picks the typed getter from the runtime type of the
 * default value. put picks the typed setter from the value's type and stores any other type as its
 * toString text. Writes go through apply.
 */
package com.dratavan.xchat_android_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {

    private static final String TAG = "SharedPreferenceUtils";
    public static final String UMENG_INIT_KEY = "umenginit";
    public static final String ORDER_GRAB_REMIND = "order_grab_remind";
    public static final String NO_AGREE_PRIVACY_POLICY_KEY = "no_agree_privacy_policy";//不同意隐私协议
    public static final String KEY_URL = "baseUrl";
    public static final String KEY_EXCHANGE_RATE = "key_exchange_rate";
    public static final String KEY_EXCHANGE_GOLD_RATE = "key_exchange_gold_rate";
    public static final String ORDER_GRAB_SHOCK = "order_grab_shock";//抢单震动是否开启
    public static final String ORDER_GRAB_REPLY = "order_grab_reply";//抢单自动回复是否开启
    public static final String ORDER_GRAB_REPLY_CONTENT = "order_grab_reply_content";//抢单自动回复的内容
    public static final String ORDER_GRAB_OPEN = "open_order_grab";//总开关,控制总的抢单状态
    public static final String KEY_TEENAGER_DIALOG = "day_first_show_teenager_dialog";
    public static final String RECHARGE_AGREEMENT_AGREE = "recharge_agreement_agree";
    public static final String LUCK_GIFT_NUM = "luck_gift_num";
    public static final String PK_ROOM_INVITE_OPEN = "PK_ROOM_INVITE";
    //流畅模式及其状态的缓存
    public static final String APP_FLUENT_MODE = "app_fluent_mode";
    public static final String APP_FLUENT_MODE_STATUS = "app_fluent_mode_status";

    public static void setAppFluentMode(Boolean fluentModeStatus) {
        put(APP_FLUENT_MODE, fluentModeStatus);
    }

    /**
     * The key must hold a Boolean. SharedPreferences throws ClassCastException when a key holds
     * another type.
     */
    public static Boolean getAppFluentMode(Boolean defaultValue) {
        return (Boolean) SharedPreferenceUtils.get(APP_FLUENT_MODE, defaultValue);
    }


    public static void setAppFluentModeStatus(Integer fluentModeStatus) {
        put(APP_FLUENT_MODE_STATUS, fluentModeStatus);
    }

    /**
     * With a null default, get matches no branch and returns null without reading the file, so
     * this returns null.
     */
    public static Integer getAppFluentModeStatus(Integer defaultValue) {
        return (Integer) SharedPreferenceUtils.get(APP_FLUENT_MODE_STATUS, defaultValue);
    }

    /**
     * Doubles are stored as text because SharedPreferences has no double type. For example, 0.75
     * is saved as "0.75" and parsed back to 0.75.
     */
    public static void setExchangeGoldRate(double rate) {
        put(KEY_EXCHANGE_GOLD_RATE, Double.toString(rate));
    }

    public static double getExchangeGoldRate() {
        // An unset key yields the "0" default, so the rate reads as 0.0.
        return Double.parseDouble((String) SharedPreferenceUtils.get(KEY_EXCHANGE_GOLD_RATE, "0"));
    }

    public static void setExchangeRate(double rate) {
        put(KEY_EXCHANGE_RATE, Double.toString(rate));
    }

    public static double getExchangeRate() {
        return Double.parseDouble((String) SharedPreferenceUtils.get(KEY_EXCHANGE_RATE, "0"));
    }

    private static SharedPreferences preferences;

    private SharedPreferenceUtils() {
    }

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences("meng_share_data", Context.MODE_PRIVATE);
    }

    /**
     * 只能读取boolean、float、int、long和string,其他类型返回null
     *
     * @param key          key
     * @param defaultValue defaultValue
     */
    public static Object get(String key, Object defaultValue) {
        // The default both supplies the fallback and selects the type read. For example,
        // get(KEY_URL, "") returns a String, while a Double or null default returns null.
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Types without a setter are saved as text. For example, a Double 1.5 becomes "1.5"
            // and must be read back with a String default.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }


    public static boolean contains(String s) {
        // This is true for a key whatever type its stored value has.
        return preferences.contains(s);
    }
}
