package com.dratavan.xchat_android_core;

/**
 * The addresses of the backend: its API and its web pages share one base URL. The base URL is a
 * setting: setBaseUrl(..), else the system property "cutesound.api.url" (read again by getBaseUrl,
 * so a property set after start-up counts; the start command and the tests point it at the backend
 * stand-in on this machine).
 */
public class UriProvider {

    public static final String API_URL_PROPERTY = "cutesound.api.url";

    /** base URL of the API and the web pages, without a trailing "/" */
    public static String JAVA_WEB_URL = trim(System.getProperty(API_URL_PROPERTY, "http://localhost:8080"));

    private static boolean setByCall;

    public static void setBaseUrl(String url) {
        JAVA_WEB_URL = trim(url);
        setByCall = true;
    }

    public static String getBaseUrl() {
        String property = System.getProperty(API_URL_PROPERTY);
        if (!setByCall && property != null) {
            JAVA_WEB_URL = trim(property);
        }
        return JAVA_WEB_URL;
    }

    private static String trim(String url) {
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    private static String page(String path) {
        return getBaseUrl() + path;
    }

    /** real-name verification page */
    public static String getMengshengRealNamePage() {
        return page("/wanpi/static/real-name/");
    }

    /** level page; the caller appends "uid=.." */
    public static String getLevelUrl() {
        return page("/wanpi/modules/level/index.html?");
    }

    public static String getRules() {
        return page("/wanpi/static/rules/");
    }

    public static String getCharge() {
        return page("/wanpi/static/charge/");
    }

    public static String loggedOut() {
        return page("/wanpi/static/logged-out/");
    }

    /** user agreement */
    public static String getRecommendHelpUrl() {
        return page("/wanpi/static/user-protocal/");
    }

    public static String getPrivacy() {
        return page("/wanpi/static/privacy/");
    }

    public static String getRankHelplUrl() {
        return page("/wanpi/static/rank-help/");
    }

    public static String getPKRecordUrl() {
        return page("/wanpi/modules/pkRecord/index.html");
    }

    public static String getLotteryActivityPage() {
        return page("/wanpi/modules/userDraw/index.html");
    }

    public static String getGroupProtocalUrl() {
        return page("/wanpi/static/group-protocal/");
    }

    public static String getGroupJoinProtocalUrl() {
        return page("/wanpi/static/group-join-protocal/");
    }

    public static String getCreateFamilyUrl() {
        return page("/wanpi/modules/family/create.html");
    }

    public static String getCaptcha() {
        return page("/wanpi/static/captcha/");
    }

    public static String familyLevel() {
        return page("/wanpi/modules/family/level.html");
    }
}
