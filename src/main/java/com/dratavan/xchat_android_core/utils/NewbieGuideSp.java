/*
 * Keeps on/off flags for six newbie guides as strings in SharedPreferenceUtils, which must be
 * initialized first. openAll and closeAll set every flag at once, each close method turns one off,
 * and each is method reports whether its flag is on. A key that was never written reads as off,
 * because every read uses "1110" as its default.
 */
package com.dratavan.xchat_android_core.utils;

import android.text.TextUtils;

public class NewbieGuideSp {
    private static final String KEY_HOMEROOM = "newbieGuide_home_room";
    private static final String KEY_ROOM = "newbieGuide_room";
    private static final String KEY_MSG_TOP = "newbieGuide_msg_top";
    private static final String KEY_MSG_NIM_TOP = "newbieGuide_msg_nim_top";
    private static final String KEY_CIRCLE = "newbieGuide_circle";
    private static final String KEY_CIRCLE_DYNAMIC = "newbieGuide_circle_dynamic";

    //"1112" 表示显示引导,"1110" 表示关闭引导
    private static void setAll(String open) {
        SharedPreferenceUtils.put(KEY_HOMEROOM, open);
        SharedPreferenceUtils.put(KEY_ROOM, open);
        SharedPreferenceUtils.put(KEY_MSG_TOP, open);
        SharedPreferenceUtils.put(KEY_MSG_NIM_TOP, open);
        SharedPreferenceUtils.put(KEY_CIRCLE, open);
        SharedPreferenceUtils.put(KEY_CIRCLE_DYNAMIC, open);
    }

    /**
     * Turns every guide back on, including any that was closed one by one earlier.
     */
    public static void openAll(){
        setAll("1112");
    }

    public static void closeAll(){
        setAll("1110");

    }

    public static boolean isHomeRoom() {
        // Only an exact "1112" counts as on, so an unset key (read as the "1110" default) or any
        // other stored string returns false. The same check repeats in each is method below.
        String aBoolean = (String) SharedPreferenceUtils.get(KEY_HOMEROOM, "1110");
        return !TextUtils.isEmpty(aBoolean) && aBoolean.equals("1112");
    }

    public static void closeHomeRoom() {
        // Writing "1110" here is read back by isHomeRoom as false.
        SharedPreferenceUtils.put(KEY_HOMEROOM, "1110");
    }

    public static boolean isRoom() {
        String aBoolean = (String) SharedPreferenceUtils.get(KEY_ROOM, "1110");
        return !TextUtils.isEmpty(aBoolean) && aBoolean.equals("1112");
    }

    public static void closeRoom() {
        SharedPreferenceUtils.put(KEY_ROOM, "1110");
    }


    public static boolean isMsgTop() {
        String aBoolean = (String) SharedPreferenceUtils.get(KEY_MSG_TOP, "1110");
        return !TextUtils.isEmpty(aBoolean) && aBoolean.equals("1112");
    }

    public static void closeMsgTop() {
        SharedPreferenceUtils.put(KEY_MSG_TOP, "1110");
    }


    public static boolean isMsgNimTop() {
        String aBoolean = (String) SharedPreferenceUtils.get(KEY_MSG_NIM_TOP, "1110");
        return !TextUtils.isEmpty(aBoolean) && aBoolean.equals("1112");
    }

    public static void closeMsgNimTop() {
        SharedPreferenceUtils.put(KEY_MSG_NIM_TOP, "1110");
    }


    public static boolean isCircle() {
        String aBoolean = (String) SharedPreferenceUtils.get(KEY_CIRCLE, "1110");
        return !TextUtils.isEmpty(aBoolean) && aBoolean.equals("1112");
    }

    public static void closeCircle() {
        SharedPreferenceUtils.put(KEY_CIRCLE, "1110");
    }


    public static boolean isCircleDynamic() {
        String aBoolean = (String) SharedPreferenceUtils.get(KEY_CIRCLE_DYNAMIC, "1110");
        return !TextUtils.isEmpty(aBoolean) && aBoolean.equals("1112");
    }

    public static void closeCircleDynamic() {
        SharedPreferenceUtils.put(KEY_CIRCLE_DYNAMIC, "1110");
    }
}
