/*
 * Holds one eagerly created provider. Each getApi call asks ApiServiceFactory for a LiveApi
 * implementation, so whether calls share one instance depends on that factory.
 */
package com.vallatec.live.api;

import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

/**
 * 提供直播相关接口
 */
public class LiveApiProvider {

    private final static LiveApiProvider instance = new LiveApiProvider();

    public static LiveApiProvider getInstance() {
        return instance;
    }

    private LiveApiProvider() {

    }

    public LiveApi getApi() {
        return ApiServiceFactory.create(LiveApi.class);
    }
}
