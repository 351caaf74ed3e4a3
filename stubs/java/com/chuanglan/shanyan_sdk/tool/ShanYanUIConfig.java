/* Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the look of the login page;
 * the page is never shown here, so the settings are only collected. */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Each Builder setter stores its argument in a map under a fixed key. build copies that map, so
 * later setter calls on the same Builder leave configs already built unchanged. get reads values
 * back by those keys and gives null for any key that was never set.
 */
public class ShanYanUIConfig {
    private final HashMap<String, Object> values;

    private ShanYanUIConfig(HashMap<String, Object> values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final HashMap<String, Object> v = new HashMap<>();

        private Builder put(String key, Object value) {
            v.put(key, value);
            return this;
        }

        public Builder setAuthBGImgPath(Drawable d) { return put("authBGImg", d); }
        public Builder setNavColor(int c) { return put("navColor", c); }
        public Builder setNavText(String s) { return put("navText", s); }
        public Builder setNavTextSize(float s) { return put("navTextSize", s); }
        public Builder setNavReturnImgHidden(boolean b) { return put("navReturnImgHidden", b); }
        public Builder setNavReturnImgPath(Drawable d) { return put("navReturnImg", d); }
        public Builder setNavReturnBtnWidth(int w) { return put("navReturnBtnWidth", w); }
        public Builder setNavReturnBtnHeight(int h) { return put("navReturnBtnHeight", h); }
        public Builder setNavReturnBtnOffsetRightX(int x) { return put("navReturnBtnOffsetRightX", x); }
        public Builder setNavReturnBtnOffsetY(int y) { return put("navReturnBtnOffsetY", y); }
        public Builder setLogoImgPath(Drawable d) { return put("logoImg", d); }
        public Builder setLogoWidth(int w) { return put("logoWidth", w); }
        public Builder setLogoHeight(int h) { return put("logoHeight", h); }
        public Builder setLogoOffsetY(int y) { return put("logoOffsetY", y); }
        public Builder setStatusBarHidden(boolean b) { return put("statusBarHidden", b); }
        public Builder setStatusBarColor(int c) { return put("statusBarColor", c); }
        public Builder setLightColor(boolean b) { return put("lightColor", b); }
        public Builder setNumberColor(int c) { return put("numberColor", c); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberSize(int s) { return put("numberSize", s); }
        public Builder setSloganTextColor(int c) { return put("sloganTextColor", c); }
        public Builder setSloganTextSize(int s) { return put("sloganTextSize", s); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setLogBtnText(String s) { return put("logBtnText", s); }
        public Builder setLogBtnTextColor(int c) { return put("logBtnTextColor", c); }
        public Builder setLogBtnImgPath(Drawable d) { return put("logBtnImg", d); }
        public Builder setLogBtnTextSize(int s) { return put("logBtnTextSize", s); }
        public Builder setLogBtnHeight(int h) { return put("logBtnHeight", h); }
        public Builder setLogBtnWidth(int w) { return put("logBtnWidth", w); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", name + "|" + url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", name + "|" + url); }
        public Builder setAppPrivacyColor(int base, int link) { return put("appPrivacyColor", base + "|" + link); }
        public Builder setPrivacyText(String a, String b, String c, String d, String e) { return put("privacyText", a + b + c + d + e); }
        public Builder setCheckedImgPath(Drawable d) { return put("checkedImg", d); }
        public Builder setPrivacyCustomToastText(String s) { return put("privacyToast", s); }
        public Builder setCheckBoxWH(int wh) { return put("checkBoxWH", wh); }
        public Builder setPrivacyState(boolean b) { return put("privacyState", b); }
        public Builder setPrivacyTextSize(int s) { return put("privacyTextSize", s); }
        public Builder setPrivacyOffsetBottomY(int y) { return put("privacyOffsetBottomY", y); }
        public Builder setPrivacySmhHidden(boolean b) { return put("privacySmhHidden", b); }
        public Builder setPrivacyOffsetGravityLeft(boolean b) { return put("privacyOffsetGravityLeft", b); }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(new HashMap<>(v));
        }
    }
}
