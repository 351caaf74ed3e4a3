package com.dratavan.config;

import com.dratavan.xchat_android_core.UriProvider;

/**
 * App-wide settings. webHost is the host of the app's web pages (share links) until the init
 * info names another; it is the backend address UriProvider is set to.
 */
public class AppConfig {

    public static String webHost = UriProvider.getBaseUrl();
}
