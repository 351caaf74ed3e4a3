/*
 * Keeps the gift value shown on each mic seat in step with server data and chat-room messages,
 * through one shared instance. Snapshots arrive as RoomGiftValue from GiftValueModel.getAll, from
 * chat-room attachments or from common updates, and each carries a currentTime that is stored in
 * GiftValueModel as a version. Values are matched to seats by parsing the seat member's account as
 * a uid; a seat keyed -1 with no member takes the room uid while the room is in leave mode. Mic
 * moves are reported to the server through upMic, downMic and jumpMic. A leader, or a client that
 * has reconnected, rebroadcasts the fetched snapshot as a custom chat-room message.
 */
package com.dratavan.xchat_android_core.room.giftvalue.helper;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.orhanobut.logger.Logger;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.utils.net.DontWarnObserver;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class GiftValueMrg {

    /**
     * Holder idiom: INSTANCE is built when Helper is first loaded, on the first get() call, and
     * JVM class initialization builds it only once.
     */
    public static GiftValueMrg get() {
      return Helper.INSTANCE;
    }

    private static final class Helper {
        public static final GiftValueMrg INSTANCE = new GiftValueMrg();
    }


    /**
     * Detaches each seat's observer and sets its value to 0; seats without giftValueData are
     * skipped and none are created.
     */
    public void clearObsever() {
        SparseArray<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (queueInfos == null) return;
        for (int i = 0; i < queueInfos.size(); i++) {
            RoomQueueInfo roomQueueInfo = queueInfos.valueAt(i);
            if (roomQueueInfo == null) continue;
            if (roomQueueInfo.giftValueData == null) continue;
            roomQueueInfo.giftValueData.removeObserver();
            roomQueueInfo.giftValueData.updateValue(0L);
        }
    }


    /**
     * Applies the current show flag to every seat that has giftValueData and resets its value to
     * 0, whether the display is being opened or closed.
     */
    public void openOrCloseGiftValue() {
        SparseArray<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (queueInfos == null) return;
        int n = queueInfos.size();
        boolean isOpen = AvRoomDataManager.get().isShowGiftValue();
        for (int i = 0; i < n; i++) {
            RoomQueueInfo roomQueueInfo = queueInfos.valueAt(i);
            if (roomQueueInfo == null) continue;
            if (roomQueueInfo.giftValueData == null) continue;
            roomQueueInfo.giftValueData.getLdShow().setValue(isOpen);
            roomQueueInfo.giftValueData.getLdValue().setValue(0L);
        }
    }

    /***
     *  checkVersion 为 true 时，只接受比当前版本新的数据
     */
    public void updateRoomGiftValue(RoomGiftValue roomGiftValue, boolean checkVersion) {
        if (roomGiftValue == null) return;
        if (checkVersion) {
            // The comparison is strict: if the stored version is 1000, an incoming 1000 is dropped
            // and 1001 is accepted. Without checkVersion, any currentTime, even an older one,
            // overwrites the version.
            if (roomGiftValue.getCurrentTime() <= GiftValueModel.get().getCurrentTimeVersion()) return;
            GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        } else {
            GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        }
        updateAllMicGiftValueByMsg(roomGiftValue);
    }

    public void updateRoomGiftValue(boolean isLeader, NetCallback<String> callBack) {
        // When the display is off it returns at once and never calls callBack.
        if (!AvRoomDataManager.get().isShowGiftValue() ) return;
        GiftValueModel.get().getAll()
        .doOnError(throwable -> {
            if (throwable != null) {
                if (callBack != null) callBack.onFail(0, "onFail");
            }
        })
        .doOnSuccess(roomGiftValue -> {
            // Seats are updated before the caller hears success, and only a leader then broadcasts
            // the snapshot to the room.
            updateAllMicGiftValueByMsg(roomGiftValue);
            if (callBack != null) callBack.onSuccess("onSuccess");
            if (!isLeader) return;
            sendRoomGiftValueMsg(roomGiftValue);
        }).subscribe(value -> {}, throwable -> {});
    }

    /***
     *  更新麦位的魅力值，消息更新
     */
    public void updateMicQueueCharm(GiftValueCommonUpdate commonUpdate) {
        if (commonUpdate == null) return;
        if (!AvRoomDataManager.get().isShowGiftValue()) return;
        if (AvRoomDataManager.get().mMicQueueMemberMap == null) return;
        RoomGiftValue roomGiftValue = commonUpdate.getRoomGiftValue();
        if (roomGiftValue == null || ListUtils.isEmpty(roomGiftValue.getGiftValueVos())) return;
        // Unlike the checkVersion path, a snapshot whose currentTime equals the stored version is
        // still applied; only strictly older ones are dropped.
        if (roomGiftValue.getCurrentTime() < GiftValueModel.get().getCurrentTimeVersion()) return;
        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        // Uses the stricter updater, which leaves seats without giftValueData alone and zeroes
        // empty seats.
        updateAllMicGiftValue(roomGiftValue.getGiftValueVos());
    }


    /***
     *  更新所有麦位的送出魅力值，消息更新
     */
    public void updateAllMicGiftValueByMsg(RoomGiftValue roomGiftValue) {
        // Does no version check of its own and overwrites the stored version with this snapshot's
        // currentTime even when it is older.
        if (roomGiftValue == null) return;
        List<IndexGiftValue> giftValueVos = roomGiftValue.getGiftValueVos();
        if (ListUtils.isEmpty(giftValueVos)) return;
        SparseArray<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (queueInfos == null) return;
        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        LongSparseArray<Long> data = new LongSparseArray<>();
        for (IndexGiftValue indexGiftValue: giftValueVos) {
            // If a uid appears twice, the later entry replaces the earlier one in the map.
            data.put(indexGiftValue.getUid(), indexGiftValue.getGiftValue());
        }
        for (int i = 0; i < queueInfos.size(); i++) {
            RoomQueueInfo roomQueueInfo = queueInfos.valueAt(i);
            int key  = queueInfos.keyAt(i);
            if (roomQueueInfo == null) continue;
            if (roomQueueInfo.mChatRoomMember != null) {
                long uid = NumberUtils.parseLong(roomQueueInfo.mChatRoomMember.getAccount());
                if (roomQueueInfo.giftValueData == null) roomQueueInfo.giftValueData = new GiftValueData();
                // Uids missing from the snapshot default to 0, e.g. a seated uid 42 that has no
                // entry shows 0.
                long charmValues = data.get(uid, 0L);
                roomQueueInfo.giftValueData.updateValue(charmValues);
            } else if (key == -1 && AvRoomDataManager.get().isLeaveMode()) {
                long uid = AvRoomDataManager.get().getRoomUid();
                if (roomQueueInfo.giftValueData == null) roomQueueInfo.giftValueData = new GiftValueData();
                long charmValues = data.get(uid, 0L);
                roomQueueInfo.giftValueData.updateValue(charmValues);
            }
        }
    }


    /***
     *  更新所有麦位的送出魅力值，消息更新
     */
    private void updateAllMicGiftValue(List<IndexGiftValue>  giftValueVos) {
        // Unlike updateAllMicGiftValueByMsg, it never creates giftValueData, and it resets empty
        // seats to 0 instead of leaving them.
        if (ListUtils.isEmpty(giftValueVos))  return;
        LongSparseArray<Long> data = new LongSparseArray<>();
        for (IndexGiftValue indexGiftValue: giftValueVos) {
            data.put(indexGiftValue.getUid(), indexGiftValue.getGiftValue());
        }
        SparseArray<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (queueInfos == null) return;
        for (int i = 0; i < queueInfos.size(); i++) {
            RoomQueueInfo roomQueueInfo = queueInfos.valueAt(i);
            int  key = queueInfos.keyAt(i);
            if (roomQueueInfo == null  ||  roomQueueInfo.giftValueData == null) continue;
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (roomQueueInfo.mChatRoomMember == null) {
                if (AvRoomDataManager.get().isLeaveMode() && key == -1) {
                    long uid = AvRoomDataManager.get().getRoomUid();
                    long charmValues = data.get(uid, 0L);
                    giftValueData.updateValue(charmValues);
                } else {
                    giftValueData.updateValue(0l);
                }
            } else {
                long uid = NumberUtils.parseLong(roomQueueInfo.mChatRoomMember.getAccount());
                long charmValues = data.get(uid, 0l);
                giftValueData.updateValue(charmValues);
            }
        }
    }


    /***
     * 下麦
     */
    public void handleDownMic(int pos, String uid) {
        // Only clears the local seat value to 0; the server is not contacted here.
        if (!AvRoomDataManager.get().isShowGiftValue()) return;
        long micfirstFlag = 0L;
        updateByPos(pos, micfirstFlag);
    }


    /***
     * 上下麦时，请求服务器更新
     */
    public void requestJumpMic(int downPos, int upPos, String uidUp) {
        if (!AvRoomDataManager.get().isShowGiftValue()) return;
        if (TextUtils.isEmpty(uidUp)) return;;
        // uidUp is parsed as a long; the returned Single is subscribed without callbacks, so the
        // result is not observed.
        GiftValueModel.get().jumpMic(NumberUtils.parseLong(uidUp), downPos, upPos).subscribe();
    }

    /***
     * 下麦时，请求服务器更新
     */
    public void requestDownMic(int pos, String uid) {
        if (!AvRoomDataManager.get().isShowGiftValue()) return;
        if (TextUtils.isEmpty(uid)) return;;
        // Both the result and any error are ignored by empty consumers.
        GiftValueModel.get().downMic(pos, uid).subscribe(res -> {}, throwable -> {});
    }

    /***
     * 调用上麦接口
     */
    public void requestUpMic(int pos, String uid, NetCallback<String> callBack) {
        // Unlike the other mic requests, there is no isShowGiftValue check; an empty uid returns
        // without calling callBack.
        if (TextUtils.isEmpty(uid)) return;;
        GiftValueModel.get().upMic(NumberUtils.parseLong(uid), pos).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onSuccess(String res) {
                if (callBack != null) callBack.onSuccess(res);
            }
            @Override
            public void onError(Throwable e) {
                // Any failure reaches the caller as code -1 with a fixed message; the Throwable
                // itself is not passed on.
                if (callBack != null) callBack.onFail(-1, "后台上麦失败");
            }
        });
    }

    /***
     * 更新单个
     */
    public void updateByPos(int pos, long value) {
        SparseArray<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (queueInfos == null) return;
        // pos is the seat key in mMicQueueMemberMap, not an index into it; a seat without
        // giftValueData is left as is.
        RoomQueueInfo roomQueueInfo = queueInfos.get(pos);
        if (roomQueueInfo == null) return;
        if (roomQueueInfo.giftValueData == null) return;
        roomQueueInfo.giftValueData.updateValue(value);
    }



    /*****
     * 当前用户下麦时，请求服务器更新
     */
    public void handleDownCrowdedMic(int pos, String uid) {
        if (!AvRoomDataManager.get().isShowGiftValue()) return;
        // Objects.equals returns false for a null uid, so the server is told only when the uid
        // string equals the current user's id.
        if (Objects.equals(uid, String.valueOf(AuthModel.get().getCurrentUid()))) {
            GiftValueModel.get().downMic(pos, String.valueOf(AuthModel.get().getCurrentUid())).subscribe(res -> {}, throwable -> {});
        }
    }

    public void sendRoomGiftValueMsg(RoomGiftValue roomGiftValue) {
        if (!AvRoomDataManager.get().isShowGiftValue()) return;
        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
        attachment.setRoomGiftValue(roomGiftValue);
        final ChatRoomMessage message =
        ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf( AvRoomDataManager.get().getRoomId()), attachment);
        IMNetEaseManager.get().sendChatRoomMessage(message, new NetCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage param) {
            }
            @Override
            public void onFail(int code, String error) {
                Logger.d("onFail, " + code + ", " + error );
            }
        });
    }

    /**
     * Time in milliseconds of the last accepted reconnect; handleReconnect uses it to accept at
     * most one call per 5000 ms.
     */
    private long reConnectTimeFlag = 0L;

    /****
     * 掉线后重新连接
     */
    @SuppressLint("CheckResult")
    public void handleReconnect(boolean isNeedNoticeOthers) {
        final long current = System.currentTimeMillis();
        // E.g. after a call accepted at t=0, a call at t=3000 is dropped and one at t=5000 is
        // accepted.
        if (current - reConnectTimeFlag < 5000) return;
        reConnectTimeFlag = current;
        // The refetch waits five seconds and then runs on the Android main thread.
        Single.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The room may have been left during the wait; with no current room nothing is
                // fetched.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
                GiftValueModel.get().getAll()
                .subscribe(new DontWarnObserver<RoomGiftValue>() {
                    @Override
                    public void acceptThrowable(RoomGiftValue roomGiftValue, Throwable throwable) {
                        super.acceptThrowable(roomGiftValue, throwable);
                        // updateAllMicGiftValueByMsg returns at once on null, so a null snapshot
                        // changes no seat; the broadcast happens only when others must be told and
                        // a snapshot exists.
                        updateAllMicGiftValueByMsg(roomGiftValue);
                        if (!isNeedNoticeOthers || roomGiftValue == null) return;
                        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
                        attachment.setRoomGiftValue(roomGiftValue);
                        ChatRoomMessage message =
                        ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf( AvRoomDataManager.get().getRoomId()), attachment);
                        // Unlike sendRoomGiftValueMsg, this send does not check isShowGiftValue
                        // and ignores both success and failure.
                        IMNetEaseManager.get().sendChatRoomMessage(message, new NetCallback<ChatRoomMessage>() {
                            @Override
                            public void onSuccess(ChatRoomMessage param) {
                            }
                            @Override
                            public void onFail(int code, String error) {
                            }
                        });
                    }
                });
            }
        });
    }


}
