/*
 * Keeps the app's statistics in memory. Each onEvent variant turns its arguments into one text
 * line, and record() writes that line to logcat and to a list capped at MAX_EVENTS, dropping the
 * oldest. onEventStart stores a start time by event id, and onEventEnd removes it to work out a
 * duration. Log entries go to a second list with the same cap, and sendStatisticToService posts a
 * map to the backend on the io scheduler. The single instance is created on first use.
 */
package com.dratavan.xchat_android_core.statistic;

import android.content.Context;
import android.util.Log;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Records the app's statistics events locally (the last MAX_EVENTS, readable with getEvents()),
 * times the events that have a start and an end, keeps the logs sent with sendAliyunLog, and
 * sends the statistics records the backend takes.
 */
public class StatisticManager {

    private static final String TAG = "StatisticManager";
    /**
     * This cap applies to both the events list and the logs list. The 501st add removes index 0,
     * so each list holds the newest 500.
     */
    static final int MAX_EVENTS = 500;

    private static volatile StatisticManager instance;

    /**
     * This is a synchronized wrapper. Steps that must stay together, such as add-then-trim or
     * copying, lock on the list itself, which is the lock the wrapper also uses.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Keyed by event id only. If the same id is started twice before ending, only the later start
     * time is kept.
     */
    private final Map<String, Long> startTimes = Collections.synchronizedMap(new HashMap<>());
    private final List<LogFactory.LogEntry> logs = Collections.synchronizedList(new ArrayList<>());
    /**
     * Built lazily by sendStatisticToService.
     */
    private Api api;

    /**
     * Double-checked locking on a volatile field, so at most one manager is created and no thread
     * sees a partly built one.
     */
    public static StatisticManager Instance() {
        if (instance == null) {
            synchronized (StatisticManager.class) {
                if (instance == null) {
                    instance = new StatisticManager();
                }
            }
        }
        return instance;
    }

    private void record(String line) {
        Log.i(TAG, line);
        // Adding and trimming happen under one lock, so no other thread sees 501 items or trims
        // twice.
        synchronized (events) {
            events.add(line);
            if (events.size() > MAX_EVENTS) {
                events.remove(0);
            }
        }
    }

    public void onEvent(String eventId, String label) {
        record(eventId + " " + label);
    }

    public void onEvent(String eventId, String label, Map<String, String> params) {
        record(eventId + " " + label + " " + params);
    }

    /**
     * The context is not used. This behaves the same as the three-argument form.
     */
    public void onEvent(Context context, String eventId, String label, Map<String, String> params) {
        onEvent(eventId, label, params);
    }

    public void onEventStart(Context context, String eventId, String label) {
        // The context is not used. A second start of the same id replaces the earlier time.
        startTimes.put(eventId, System.currentTimeMillis());
        record(eventId + " start " + label);
    }

    /** ends a timed event: its duration (ms since onEventStart) is recorded with the params */
    public void onEventEnd(Context context, String eventId, String label, Map<String, String> params) {
        Long start = startTimes.remove(eventId);
        // If there is no matching start, the duration is 0. For example, a start at 1000 ms and an
        // end at 1350 ms records duration=350. Because remove() deletes the start, a second end
        // for the same id also records 0.
        long duration = start == null ? 0 : System.currentTimeMillis() - start;
        record(eventId + " end " + label + " duration=" + duration + " " + params);
    }

    public void sendAliyunLog(LogFactory.LogEntry entry) {
        synchronized (logs) {
            logs.add(entry);
            if (logs.size() > MAX_EVENTS) {
                logs.remove(0);
            }
        }
        // Written to logcat after the lock has been released.
        Log.i(TAG, "log " + entry);
    }

    /** posts a statistics record to the backend; a failure is only logged */
    public void sendStatisticToService(Map<String, String> params) {
        // The Retrofit service is built on the first call and reused afterwards.
        if (api == null) {
            api = ApiServiceFactory.create(Api.class);
        }
        api.sendStatisticToService(params)
                .subscribeOn(Schedulers.io())
                .subscribe((result, e) -> {
                    if (e != null) {
                        Log.w(TAG, "sendStatisticToService: " + e);
                    }
                });
    }

    /** the recorded events, oldest first */
    public List<String> getEvents() {
        synchronized (events) {
            // Returns a copy taken under the list's lock, so callers can iterate over it while new
            // events keep arriving.
            return new ArrayList<>(events);
        }
    }

    public List<LogFactory.LogEntry> getLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    /**
     * Form-encoded POST to basicusers/record, with every map entry sent as a field.
     */
    private interface Api {
        @FormUrlEncoded
        @POST("basicusers/record")
        Single<ServiceResult<Object>> sendStatisticToService(@FieldMap Map<String, String> map);
    }
}
