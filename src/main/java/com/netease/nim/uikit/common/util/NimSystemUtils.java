/*
 * Caches user remarks fetched from the server and notifies listeners of remark, special-follow and
 * message-record changes. The remarks map is guarded by the instance lock: fetchRemarks swaps in a
 * whole new map from a background request, fetchRemarkByUid reads it, and updateRemarkByUid edits
 * one entry before notifying listeners. The listener set uses its own separate lock.
 */
package com.netease.nim.uikit.common.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.netease.nim.uikit.nimNetwork.NimNetworkManager;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class NimSystemUtils {

    private static final NimSystemUtils ourInstance = new NimSystemUtils();

    private Map<String, String> remarks = new HashMap<>();

    public static NimSystemUtils getInstance() {
        return ourInstance;
    }

    private NimSystemUtils() {
    }

    @SuppressLint("CheckResult")
    public void fetchRemarks(String uid) {
        // The result arrives on an io thread, since there is no observeOn. The Disposable is
        // discarded, so the request can't be cancelled. A successful fetch replaces the map but
        // notifies no listeners.
        NimNetworkManager.getInstance()
                .fetchApiService()
                .fetchRemarks(uid)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if(result.isSuccess()) {
                        synchronized (NimSystemUtils.this) {
                            remarks = result.getData();
                        }
                    }
                }, throwable -> {
                    // A failed request keeps the old map.
                });
    }

    public synchronized String fetchRemarkByUid(String uid, String defaultStr) {
        // A missing or empty remark falls back to defaultStr, e.g. a uid with no entry returns the
        // default that was passed in.
        String mark = remarks.get(uid);
        if(TextUtils.isEmpty(mark)) {
            return defaultStr;
        }
        return mark;
    }

    public void updateRemarkByUid(String uid, String remark) {
        synchronized (this) {
            remarks.put(uid, remark);
        }
        // Listeners are called after the lock is released, on the caller's thread.
        notifyRemarkChange();
    }

    /** 用户信息改变监听 */
    private final HashSet<OnUserinfoChangeListener> mOnUserinfoChangeListeners = new HashSet<>();

    public interface OnUserinfoChangeListener {
        /**
         * 备注监听
         */
        void onRemarkChange();

        /**
         * 特殊关注改变监听
         */
        void specialLikeChange(int specialLike);

        void onDeleteMsgRecord();
    }

    /**
     * Because this is a HashSet, adding the same listener twice keeps one entry, so it is notified
     * once.
     */
    public void addOnUserinfoChangeListener(OnUserinfoChangeListener onUserinfoChangeListener) {
        synchronized (mOnUserinfoChangeListeners) {
            mOnUserinfoChangeListeners.add(onUserinfoChangeListener);
        }
    }

    public void removeOnUserinfoChangeListener(OnUserinfoChangeListener onUserinfoChangeListener) {
        synchronized (mOnUserinfoChangeListeners) {
            mOnUserinfoChangeListeners.remove(onUserinfoChangeListener);
        }
    }

    public void notifyRemarkChange() {
        HashSet<OnUserinfoChangeListener> listeners = null;
        synchronized (mOnUserinfoChangeListeners) {
            // Callbacks run on a snapshot taken under the lock. A listener can therefore add or
            // remove listeners during its callback without a ConcurrentModificationException, and
            // no lock is held while callbacks run.
            listeners = (HashSet<OnUserinfoChangeListener>) mOnUserinfoChangeListeners.clone();
        }
        for (OnUserinfoChangeListener listener : listeners) {
            listener.onRemarkChange();
        }
    }

    public void notifySpecialLickChange(int specialLike) {
        HashSet<OnUserinfoChangeListener> listeners = null;
        synchronized (mOnUserinfoChangeListeners) {
            listeners = (HashSet<OnUserinfoChangeListener>) mOnUserinfoChangeListeners.clone();
        }
        for (OnUserinfoChangeListener listener : listeners) {
            listener.specialLikeChange(specialLike);
        }
    }

    public void notifyDeleteMsgRecord() {
        HashSet<OnUserinfoChangeListener> listeners = null;
        synchronized (mOnUserinfoChangeListeners) {
            listeners = (HashSet<OnUserinfoChangeListener>) mOnUserinfoChangeListeners.clone();
        }
        for (OnUserinfoChangeListener listener : listeners) {
            listener.onDeleteMsgRecord();
        }
    }
}
