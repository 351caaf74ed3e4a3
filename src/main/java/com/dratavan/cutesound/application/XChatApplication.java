package com.dratavan.cutesound.application;

import android.app.Application;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * The app's Application: keeps the instance that the screens use as a Context and does the
 * start-up work that nothing else calls.
 */
public class XChatApplication extends Application {

    private static XChatApplication instance;

    public static XChatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BasicConfig.INSTANCE.setAppContext(this);
    }
}
