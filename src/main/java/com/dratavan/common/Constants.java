package com.dratavan.common;

import com.dratavan.xchat_android_core.UriProvider;

/**
 * App-wide constants. WEB_HOST: the host of the app's web pages, used where the init info names
 * no web host (the backend's base address, read when the constants are first used).
 */
public class Constants {
    public static final String WEB_HOST = UriProvider.getBaseUrl();
}
