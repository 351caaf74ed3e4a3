/*
 * Eager singleton whose fetchApiService returns a NimApiService built by ApiServiceFactory for the
 * remark and follow endpoints.
 */
package com.netease.nim.uikit.nimNetwork;

import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

public class NimNetworkManager {

    private static final NimNetworkManager ourInstance = new NimNetworkManager();

    public static NimNetworkManager getInstance() {
        return ourInstance;
    }

    private NimNetworkManager() {
    }

    public NimApiService fetchApiService() {
        return ApiServiceFactory.create(NimApiService.class);
    }
}
