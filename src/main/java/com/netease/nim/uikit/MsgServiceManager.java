/*
 * Loads the user's recent conversations and pulls message history through the NIM MsgService,
 * using one shared singleton instance. fetchRecentContacts first reads local recent contacts, then
 * pages through the server session list for the last fifteen days via fetchSessionList. It
 * converts up to 300 sessions to RecentContact and copies the matching local unread count into
 * each contact's extension map. fetchMessageHistory allows one history pull at a time, using the
 * stored Disposable as an in-flight flag.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 1.查询(最近联系人)会话列表:包括群
 * 2.消息记录拉取
 */
public class MsgServiceManager {

    private static final MsgServiceManager ourInstance = new MsgServiceManager();

    public static final String KEY_UN_READ_COUNT = "unreadCount"; //RecentContact的Extension中存储历史未读消息数量

    private static final String TAG = "MsgServiceManager";

    //消息拉取
    Disposable fetchMsgHistoryDisposable;

    public static MsgServiceManager getInstance() {
        return ourInstance;
    }

    private MsgServiceManager() {
    }

    //获取最近联系列表
    @SuppressWarnings("unchecked")
    public void fetchRecentContacts(final SimpleCallback<List<RecentContact>> callback) {
        NIMClient.getService(MsgService.class).
                queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> localRecents, Throwable exception) {
                // Fresh accumulator per call; fetchSessionList appends every page into it and
                // hands the same list back.
                List<RecentSession> sessionList = new ArrayList<>();
                long startTime = System.currentTimeMillis();
                // 3600000 ms per hour × 24 × 15 = 1,296,000,000 ms, so startTime is now and
                // endTime is fifteen days earlier.
                long endTime = System.currentTimeMillis() - 3600000L * 24 * 15; //最近十五天的历史会话(包括群组)
                fetchSessionList(startTime, endTime, sessionList, new SimpleCallback<List<RecentSession>>() {
                    @Override
                    public void onResult(int code, List<RecentSession> result, Throwable exception) {
                        // Reached even when the server query failed, because fetchSessionList then
                        // returns its partial list with the error code; a null or empty list
                        // reports that code with no data.
                        if (result != null && result.size() > 0) {
                            List<RecentContact> recentContactList = new ArrayList<>();
                            // fetchSessionList checks its cap only after adding a whole page, so
                            // it can return more than 300 sessions; the extra ones are dropped
                            // here.
                            int MAX = Math.min(result.size(), 300);//时间范围最大300条
                            for (int index = 0; index < MAX; index++) {
                                RecentSession recent = result.get(index);
                                RecentContact recentContact = recent.toRecentContact();
                                if (localRecents != null && localRecents.size() > 0) {
                                    // Linear scan per session; if several local entries share the
                                    // contact id, the last match's unread count wins and replaces
                                    // any earlier extension map.
                                    for (RecentContact localRecent : localRecents) {
                                        if (localRecent.getContactId().equals(recentContact.getContactId())) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(KEY_UN_READ_COUNT, localRecent.getUnreadCount());
                                            recentContact.setExtension(map);
                                        }
                                    }
                                }
                                recentContactList.add(recentContact);
                            }
                            // Reports 200 whatever code the local query returned.
                            callback.onResult(200, recentContactList, exception);
                        } else {
                            callback.onResult(code, null, exception);
                        }
                    }
                });
            }
        });
    }

    //获取会话列表（单聊和群组）
    public void fetchSessionList(long startTime, long endTime, final List<RecentSession> totalResult, final SimpleCallback<List<RecentSession>> callback) {
        // Each call fetches one page and recurses from its callback, so totalResult is shared by
        // all pages and callback fires exactly once per chain.
        NIMClient.getService(MsgService.class).
                queryMySessionList(endTime, startTime, 1, 100, 1).setCallback(new RequestCallbackWrapper<RecentSessionList>() {
            @Override
            public void onResult(int code, RecentSessionList result, Throwable exception) {
                // A failed request or an empty page ends paging and reports the pages gathered so
                // far with the request's code.
                if (code == 200 && result != null && result.getSessionList() != null && result.getSessionList().size() != 0) {
                    if (result.hasMore()) {
                        totalResult.addAll(result.getSessionList());
                        int MAX = 300;
                        if (totalResult.size() >= MAX) {
                            callback.onResult(200, totalResult, null);
                            return;
                        }
                        // The next page uses the last received session's update time in place of
                        // startTime, while endTime stays fixed.
                        RecentSession lastSession = totalResult.get(totalResult.size() - 1);
                        fetchSessionList(lastSession.getUpdateTime(), endTime, totalResult, callback);
                    } else {
                        totalResult.addAll(result.getSessionList());
                        callback.onResult(200, totalResult, null);
                    }
                } else {
                    callback.onResult(code, totalResult, exception);
                }
            }
        });
    }

    //消息记录拉取
    public void fetchMessageHistory(IMMessage anchor, int limit, final RequestCallbackWrapper<List<IMMessage>> wrapper) {
        // An undisposed Disposable means a pull is still in flight; the new request is dropped and
        // wrapper is never called.
        if (fetchMsgHistoryDisposable != null && !fetchMsgHistoryDisposable.isDisposed()) {
            LogUtils.log(TAG, ": fetchMessageHistory");
            return;
        }
        final MsgServiceManager manager = this;
        // The Single never emits, so this code does not reach onSuccess; the pull ends by
        // disposing the subscription from the NIM callback.
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            NIMClient.getService(MsgService.class).pullMessageHistory(anchor, limit, true)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> result, Throwable exception) {
                            // wrapper is called straight from the NIM callback rather than through
                            // the Single, so observeOn does not apply to it.
                            wrapper.onResult(code, result, exception);
                            // Relies on onSubscribe having stored the Disposable first; the field
                            // is not cleared here, but its disposed state lets the next call pass
                            // the guard.
                            manager.fetchMsgHistoryDisposable.dispose();
                        }
                    });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs during subscribe, before the subscribeOn work starts, setting the
                        // in-flight flag checked at the top.
                        manager.fetchMsgHistoryDisposable = d;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        manager.fetchMsgHistoryDisposable.dispose();
                        manager.fetchMsgHistoryDisposable = null;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.log(TAG, ": throwable==" + throwable);
                        manager.fetchMsgHistoryDisposable.dispose();
                        manager.fetchMsgHistoryDisposable = null;
                    }
                });
    }
}
