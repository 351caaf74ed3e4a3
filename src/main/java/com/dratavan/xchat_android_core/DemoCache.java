/*
 * Keeps app data between runs in one private SharedPreferences file: every save goes through
 * save(), which stores objects as Gson JSON and strings unchanged, and every typed read goes
 * through read(), which parses them back. The class holds no state of its own apart from one
 * shared Gson instance. Any call needs the application context from BasicConfig to be available
 * first.
 */
package com.dratavan.xchat_android_core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.auth.entity.TicketInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftListInfo;
import com.dratavan.xchat_android_core.noble.NobleConfig;
import com.dratavan.xchat_android_core.noble.NobleRight;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * What the app keeps between runs: the account and its tickets, the third-party profile, the gift
 * list and the noble data, as JSON in the shared preferences.
 */
public class DemoCache {

    private static final String PREFS = "demo_cache";
    private static final String KEY_ACCOUNT = "current_account_info";
    private static final String KEY_TICKET = "ticket_info";
    private static final String KEY_THIRD_USER = "third_user_info";
    private static final String KEY_GIFT_LIST = "gift_list";
    private static final String KEY_NOBLE_VERSION = "noble_version";
    private static final String KEY_NOBLE_RIGHTS = "noble_rights";
    private static final String KEY_NOBLE_CONFIGS = "noble_configs";
    private static final String KEY_CIRCLE_FIRST_GUIDE = "circle_first_guide";

    private static final Gson GSON = new Gson();

    /**
     * The preferences are fetched again on each call rather than held in a field, so each call
     * depends on the context BasicConfig gives at that moment.
     */
    private static SharedPreferences prefs() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void save(String key, Object value) {
        // A null value stores null, which SharedPreferences treats as removing the key. A String
        // is stored as it is, so JSON that is already built is not encoded again: "{}" stays {}
        // rather than becoming "\"{}\"". apply() writes in the background and returns at once.
        prefs().edit().putString(key, value == null ? null : (value instanceof String ? (String) value : GSON.toJson(value))).apply();
    }

    /**
     * Returns null in three cases: the key is missing, the stored string is empty, or Gson cannot
     * parse the string into the given type. A caller therefore cannot tell an absent value from a
     * corrupt one.
     */
    private static <T> T read(String key, Type type) {
        String json = prefs().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveCurrentAccountInfo(AccountInfo accountInfo) {
        save(KEY_ACCOUNT, accountInfo);
    }

    public static AccountInfo readCurrentAccountInfo() {
        return read(KEY_ACCOUNT, AccountInfo.class);
    }

    public static void saveTicketInfo(TicketInfo ticketInfo) {
        save(KEY_TICKET, ticketInfo);
    }

    public static TicketInfo readTicketInfo() {
        return read(KEY_TICKET, TicketInfo.class);
    }

    public static void saveThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        save(KEY_THIRD_USER, thirdUserInfo);
    }

    public static void saveGiftList(GiftListInfo giftListInfo) {
        save(KEY_GIFT_LIST, giftListInfo);
    }

    public static GiftListInfo readGiftList() {
        return read(KEY_GIFT_LIST, GiftListInfo.class);
    }

    public static void saveNobleVersion(String version) {
        save(KEY_NOBLE_VERSION, version);
    }

    /**
     * Read directly with no Gson step, so it returns exactly the string that was saved, or null if
     * nothing was ever saved.
     */
    public static String readNobleVersion() {
        return prefs().getString(KEY_NOBLE_VERSION, null);
    }

    /** the noble rights as JSON of a map: right id to NobleRight */
    public static void saveNobleRights(String json) {
        // The JSON string is stored unparsed. If it is not valid JSON of that map, the save still
        // succeeds, but readNobleRights later returns null.
        save(KEY_NOBLE_RIGHTS, json);
    }

    public static Map<String, NobleRight> readNobleRights() {
        // The anonymous TypeToken subclass keeps the generic Map<String, NobleRight> type, which
        // Gson needs to build NobleRight values rather than plain maps.
        return read(KEY_NOBLE_RIGHTS, new TypeToken<Map<String, NobleRight>>() {
        }.getType());
    }

    /** the noble resource configs as JSON of a map: config id to NobleConfig */
    public static void saveNobleConfigs(String json) {
        save(KEY_NOBLE_CONFIGS, json);
    }

    public static Map<String, NobleConfig> readNobleConfigs() {
        return read(KEY_NOBLE_CONFIGS, new TypeToken<Map<String, NobleConfig>>() {
        }.getType());
    }

    /**
     * Stored as a boolean rather than through save(), so it must be read with getBoolean on the
     * same key. getString on this key would fail.
     */
    public static void saveCircleFirstGuide(boolean first) {
        prefs().edit().putBoolean(KEY_CIRCLE_FIRST_GUIDE, first).apply();
    }
}
