/*
 * Lazily builds one shared HttpProxyCacheServer on the first getProxy call and returns that same
 * instance afterwards. The context passed on that first call is the one it is built with.
 */
package com.drarotra.dkplayer.util.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoCacheProvider {

    private static HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        return proxy == null ? (proxy = createProxy(context)) : proxy;
    }

    // 512 MB cache
    private static HttpProxyCacheServer createProxy(Context context) {
        // 536870912 equals 512 × 1024 × 1024.
        return new HttpProxyCacheServer.Builder(context).maxCacheSize(536870912L).build();
    }

}
