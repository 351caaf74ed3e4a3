package com.drarotra.dkplayer.util.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Preloads the start of the videos of the pages around the one shown, through the video cache
 * proxy, so paging to them starts at once. Preloading pauses in the direction the user leaves.
 */
public class VideoProxyCache {

    /** how much of each video is read ahead */
    private static final int PRELOAD_BYTES = 512 * 1024;

    private static VideoProxyCache instance;

    private final HttpProxyCacheServer proxy;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Integer> positions = new LinkedHashMap<>();
    private final Map<String, Future<?>> tasks = new LinkedHashMap<>();

    private VideoProxyCache(Context context) {
        proxy = VideoCacheProvider.getProxy(context.getApplicationContext());
    }

    public static synchronized VideoProxyCache getInstance(Context context) {
        if (instance == null) {
            instance = new VideoProxyCache(context);
        }
        return instance;
    }

    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null || tasks.containsKey(rawUrl)) {
            return;
        }
        positions.put(rawUrl, position);
        tasks.put(rawUrl, executor.submit(() -> preload(rawUrl)));
    }

    /** stops preloading the pages behind the user: those above when scrolling down, below when back */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (Map.Entry<String, Integer> e : positions.entrySet()) {
            boolean behind = isReverseScroll ? e.getValue() >= position : e.getValue() <= position;
            Future<?> task = tasks.get(e.getKey());
            if (behind && task != null && !task.isDone()) {
                task.cancel(true);
                tasks.remove(e.getKey());
            }
        }
    }

    /** preloads again the pages ahead of the user */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (Map.Entry<String, Integer> e : positions.entrySet()) {
            boolean ahead = isReverseScroll ? e.getValue() < position : e.getValue() > position;
            if (ahead && !tasks.containsKey(e.getKey())) {
                String url = e.getKey();
                tasks.put(url, executor.submit(() -> preload(url)));
            }
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (Future<?> task : tasks.values()) {
            task.cancel(true);
        }
        tasks.clear();
        positions.clear();
    }

    /** the address the player plays: the cached copy through the proxy */
    public String getPlayUrl(String rawUrl) {
        return proxy.getProxyUrl(rawUrl);
    }

    private void preload(String rawUrl) {
        if (proxy.isCached(rawUrl)) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(proxy.getProxyUrl(rawUrl)).openConnection();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while (total < PRELOAD_BYTES && !Thread.currentThread().isInterrupted()
                        && (read = in.read(buffer)) != -1) {
                    total += read;
                }
            }
        } catch (Exception e) {
            // a page that can't be read ahead is simply loaded when shown
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
