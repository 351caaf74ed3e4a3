/*
 * Drives a user's session in a voice chat room through the NetEase chat room SDK and the app's
 * room service. Entry builds a per-user extension map from the cached UserInfo and hands it to the
 * SDK. Exit closes statistics, publishes a room event, tells the server and then the SDK, and
 * releases local room data. Other methods load members, admins and room info into the shared
 * AvRoomDataManager singleton, or wrap RoomBaseModel's mRoomService calls in RxJava with io or
 * computation threads. Most methods read AvRoomDataManager.mCurrentRoomInfo, so a room must be
 * current when they run.
 */
package com.dratavan.xchat_android_core.room.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.orhanobut.logger.Logger;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.event.RoomInfoEvent;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.inteface.IAvRoomModel;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.LogFactory;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.statistic.protocol.LogProtocol;
import com.dratavan.xchat_android_core.statistic.protocol.StatisticsProtocol;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AvRoomModel extends RoomBaseModel implements IAvRoomModel {


    public static final int HOT = 1;
    public static final int CHILD_TAG = 2;
    public static final int SEARCH = 3;
    public static final int PERSON = 4;
    public static final int KAIHEI = 5;
    public static final int ATTENTION = 6;
    public static final int DYNAMIC = 7;
    public static final int MSG = 8;
    public static final int VISITOR = 9;

    public static boolean isH5Close = false;
    /**
     * Created eagerly when the class loads, so get() normally returns it at once. The volatile
     * field and the null check under the class lock stop get() from building a second instance if
     * the field is ever found null.
     */
    private static volatile AvRoomModel instance = new AvRoomModel();

    public static AvRoomModel get() {
        if (instance == null) {
            synchronized (AvRoomModel.class) {
                if (instance == null) {
                    instance = new AvRoomModel();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing runs until subscription, because the work sits inside Observable.create. The user's
     * data is read from the UserModel cache only, with no network fetch. It emits exactly one
     * EnterChatRoomResultData and completes, or emits one error. No observeOn is applied, so
     * subscribers get the result on whatever thread the SDK callback runs on.
     */
    @Override
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int loginMode, int fromType, int source, GuestCardInfo guestCardInfo, boolean isGroupRoom) {
        return Observable.create(new ObservableOnSubscribe<EnterChatRoomResultData>() {
            @Override
            public void subscribe(final ObservableEmitter<EnterChatRoomResultData> emitter) throws Exception {
                // The SDK identifies the room by the numeric roomId as a string, for example
                // 123456 becomes "123456".
                EnterChatRoomData enterChatData = new EnterChatRoomData(String.valueOf(roomId));
                long userId = AuthModel.get().getCurrentUid();
                UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(userId,false);
                // Entry cannot go on without cached profile data: nick, avatar and every extension
                // key below come from it, so a cache miss fails the stream at once.
                if (userInfo == null) {
                    emitter.onError(new Throwable("userInfo is null"));
                    return;
                }

                HeadWearInfo headwearInfo = userInfo.getUserHeadwear();
                UserLevelVo userLevelVo = userInfo.getUserLevelVo();
                UserGuestCardInfo userGuestCardInfo = userInfo.getUserGuestCard();
                CarInfo carInfo = userInfo.getCarInfo();

                // The extension has a single entry keyed by the user's uid string, and its value
                // is the attribute map built below. For uid 1001 it looks like {"1001": {...,
                // "fromType": fromType, "clicked": false, "isRichGroup": isGroupRoom, "source":
                // source, "sourceUser": {"nick": nick, "uid": "1001"}, "is_mute_mic": false,
                // "defAvatar": avatar}}.
                Map<String,Object> extension = new HashMap<>(1);
                Map<String, Object> map = userInfo.toMap(null, userInfo);
                // Android and iOS get different bubble fields, the effect and the picture, so each
                // platform can read its own key.
                if (userInfo.getUserBubbleVo() != null) {
                    map.put("bubble_url_android",userInfo.getUserBubbleVo().getEffect());
                    map.put("bubble_url_ios",userInfo.getUserBubbleVo().getPic());
                }

                // Each optional decoration merges its fields into the running map and hands back
                // the map used from then on. The order of these merges sets which value wins if
                // two of them write the same key.
                if (userLevelVo != null) {
                    map = userLevelVo.toMap(map);
                }
                if (guestCardInfo != null) {
                    map = guestCardInfo.toMap(map);
                }
                if (carInfo != null) {
                    map = carInfo.toMap(map, carInfo);
                }
                // A headwear is attached only when its status equals 1. Any other status leaves
                // the headwear keys out of the extension.
                if (headwearInfo != null && headwearInfo.getStatus() == 1) {
                    map = headwearInfo.toMap(map);
                }
                if (userGuestCardInfo != null && userGuestCardInfo.getGuestCard() != null) {
                    map = userGuestCardInfo.getGuestCard().toMap(map);
                }
                // Guards against a toMap call handing back null, so the fixed keys below can
                // always be written.
                if (map == null) {
                    map = new HashMap<>();
                }
                // These keys are always written after the merges, so they override any value of
                // the same name that a merge supplied.
                map.put("fromType", fromType);
                map.put("clicked", false);
                map.put("isRichGroup", isGroupRoom);

                //和统计参数 用来标记来源
                int mode = source;
                map.put("source", mode);
                // The entering user's nick and uid travel as a nested map under "sourceUser". The
                // uid is turned into a string by concatenation.
                HashMap<String, String> source_map = new HashMap<>();
                source_map.put("nick", userInfo.getNick());
                source_map.put("uid", userInfo.getUid() + "");
                map.put("sourceUser", source_map);
                map.put("is_mute_mic", false);
                map.put("defAvatar",userInfo.getAvatar());

                if (map.size() > 0) {
                    extension.put(String.valueOf(userId), map);
                }

                if (extension.size() > 0) {
                    enterChatData.setExtension(extension);
                }

                enterChatData.setNick(userInfo.getNick());
                enterChatData.setAvatar(userInfo.getAvatar());
                // The loginMode is passed through to the SDK unchanged. The SDK's three callbacks
                // map one to one onto onNext plus onComplete, onError with the failure code, and
                // onError with the exception.
                NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(enterChatData, loginMode).setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData data) {
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed(int code) {
                        // A numeric failure code becomes a Throwable whose message is that code as
                        // text, for example 500 becomes "500". Subscribers must parse the message
                        // to recover the code.
                        emitter.onError(new Throwable(String.valueOf(code)));

                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                });
            }
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    /**
     * Does nothing for a null or empty roomId. The leave is best effort: the SDK exit runs whether
     * sending the quit message succeeds or fails.
     */
    @Override
    public void quitRoom(String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            // The quit message is sent first, so room members can be told before the SDK
            // connection to the room is closed in either callback.
            IMNetEaseManager.get().sendRoomQuitMsg(roomId, new NetCallback<ChatRoomMessage>() {
                @Override
                public void onSuccess(ChatRoomMessage data) {
                    NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
                }

                @Override
                public void onFail(int code, String error) {
                    NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
                }
            });
            // Runs right after the send is started and does not wait for its callback, so local
            // room data is released before the SDK exit actually happens.
            AvRoomDataManager.get().release();
        }
    }

    /**
     * The callback's success only means the local exit steps have started. The server notice and
     * the SDK exit finish later, and their outcome is only logged.
     */
    @Override
    @SuppressLint("CheckResult")
    public void exitRoom(NetCallback<String> netCallBack) {

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long uid = AuthModel.get().getCurrentUid();
        // Runs before the room-info check, so the gift-value down-mic request is sent for the
        // current user's mic position even when no room info is present.
        if (AvRoomDataManager.get().isShowGiftValue() && AvRoomDataManager.get().isOwnerOnMic()) {
            int position = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
            GiftValueMrg.get().requestDownMic(position, String.valueOf(AuthModel.get().getCurrentUid()));
        }
        // With no current room there is nothing to leave. The caller gets onFail with code 0, an
        // error record goes to the remote log, and none of the exit steps below run.
        if (roomInfo == null) {
            if (netCallBack != null) {
                netCallBack.onFail(0, "退出房间 RoomInfo = null 没有房间信息");
            }
            StatisticManager.Instance().sendAliyunLog(LogFactory.create(
                    LogProtocol.LogLevel.LEVEL_ERROR, LogProtocol.Topic.TOPIC_IM_LOG,
                    LogProtocol.Event.EVENT_IM_CHANNEL).append("roomUid", "")
                    .append("uid", String.valueOf(uid))
                    .append("type", "2")
                    .append(LogProtocol.CommonKey.KEY_ERROR.getName(), "退出房间 RoomInfo = null 没有房间信息" + "(" + 0 + ")"));
            return;
        }
        String roomId = String.valueOf(roomInfo.getRoomId());
        // The open-room statistic is closed only when the current user owns the room. The
        // enter-room statistic below is closed for every user who leaves.
        if (roomInfo.getUid() == uid){
            Map<String, String> map = new HashMap<>(2);
            map.put("roomType", roomInfo.getType() + "");
            map.put("roomUid", roomInfo.getUid() + "");
            StatisticManager.Instance().onEventEnd(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_OPENROOM, "开房", map);
        }
        Map<String, String> map = new HashMap<>(1);
        map.put("roomUid", roomInfo.getUid() + "");
        StatisticManager.Instance().onEventEnd(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_ENTERROOM, "进入房间", map);
        // Publishes the exit to subscribers of the chat room event stream while the room info is
        // still held, so listeners get the room being left.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(20).setRoomInfo(roomInfo));
        // The verbose exit record is sent to the remote log only when a callback was supplied.
        if (netCallBack != null) {
            netCallBack.onSuccess("成功");
            StatisticManager.Instance().sendAliyunLog(LogFactory.create(
                    LogProtocol.LogLevel.LEVEL_VERBOSE, LogProtocol.Topic.TOPIC_IM_LOG,
                    LogProtocol.Event.EVENT_IM_CHANNEL).append("roomUid", roomId)
                    .append("uid", String.valueOf(uid))
                    .append("type", "2"));
        }

        // quitUserRoom reads mCurrentRoomInfo as soon as it is called, so it must come before
        // quitRoom, which calls AvRoomDataManager.release(). The server's reply is only logged,
        // and the returned Disposable is not kept.
        quitUserRoom().subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult<String>>() {
            @Override
            public void onNext(ServiceResult<String> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        Logger.i("quitUserRoom 通知服务端退出房间成功:" + data.toString());
                    } else {
                        Logger.i("quitUserRoom 通知服务端退出房间失败:" + data.toString());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Logger.i("quitUserRoom 通知服务端退出房间失败:" + t.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
        // Ends the SDK side: the quit message, the SDK exit and the release of local room data.
        quitRoom(roomId);
    }

    /**
     * Follows the same steps and order as exitRoom, but on success the callback receives the
     * RoomInfo of the room just left instead of a fixed string.
     */
    @Override
    @SuppressLint("CheckResult")
    public void exitRoom2(NetCallback<RoomInfo> netCallBack) {

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long uid = AuthModel.get().getCurrentUid();
        if (AvRoomDataManager.get().isShowGiftValue() && AvRoomDataManager.get().isOwnerOnMic()) {
            int position = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
            GiftValueMrg.get().requestDownMic(position, String.valueOf(AuthModel.get().getCurrentUid()));
        }
        if (roomInfo == null) {
            if (netCallBack != null) {
                netCallBack.onFail(0, "退出房间 RoomInfo = null 没有房间信息");
            }
            StatisticManager.Instance().sendAliyunLog(LogFactory.create(
                    LogProtocol.LogLevel.LEVEL_ERROR, LogProtocol.Topic.TOPIC_IM_LOG,
                    LogProtocol.Event.EVENT_IM_CHANNEL).append("roomUid", "")
                    .append("uid", String.valueOf(uid))
                    .append("type", "2")
                    .append(LogProtocol.CommonKey.KEY_ERROR.getName(), "退出房间 RoomInfo = null 没有房间信息" + "(" + 0 + ")"));
            return;
        }
        String roomId = String.valueOf(roomInfo.getRoomId());
        if (roomInfo.getUid() == uid){
            Map<String, String> map = new HashMap<>(2);
            map.put("roomType", roomInfo.getType() + "");
            map.put("roomUid", roomInfo.getUid() + "");
            StatisticManager.Instance().onEventEnd(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_OPENROOM, "开房", map);
        }
        Map<String, String> map = new HashMap<>(1);
        map.put("roomUid", roomInfo.getUid() + "");
        StatisticManager.Instance().onEventEnd(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_ENTERROOM, "进入房间", map);
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(20).setRoomInfo(roomInfo));
        if (netCallBack != null) {
            netCallBack.onSuccess(roomInfo);
            StatisticManager.Instance().sendAliyunLog(LogFactory.create(
                    LogProtocol.LogLevel.LEVEL_VERBOSE, LogProtocol.Topic.TOPIC_IM_LOG,
                    LogProtocol.Event.EVENT_IM_CHANNEL).append("roomUid", roomId)
                    .append("uid", String.valueOf(uid))
                    .append("type", "2"));
        }

        quitUserRoom().subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult<String>>() {
            @Override
            public void onNext(ServiceResult<String> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        Logger.i("quitUserRoom 通知服务端退出房间成功:" + data.toString());
                    } else {
                        Logger.i("quitUserRoom 通知服务端退出房间失败:" + data.toString());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Logger.i("quitUserRoom 通知服务端退出房间失败:" + t.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
        quitRoom(roomId);
    }

    /**
     * Sends the current uid and login ticket to the room service. execute, from RoomBaseModel,
     * subscribes and reports the outcome to netCallBack on the main thread.
     */
    @Override
    public void quitRoomForOurService(NetCallback<String> netCallBack) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();

        execute(mRoomService.quiteRoomForOurService(uid, ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), netCallBack);

    }

    /**
     * The request names the current room's owner uid, read from mCurrentRoomInfo when the method
     * is called, so a room must be current at that moment. The request itself starts only when the
     * caller subscribes.
     */
    @Override
    public Observable<ServiceResult<String>> quitUserRoom() {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        String anthorUid = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        return mRoomService.quitUserRoom(uid, ticket, anthorUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks a room password with the server for the room owned by roomUid, on behalf of the
     * logged-in user. Runs on io and delivers on the main thread.
     */
    public Single<ServiceResult<String>> checkRoomPwd(String pwd, long roomUid) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return mRoomService.checkRoomPwd(roomUid, uid, ticket, pwd)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like quitUserRoom, it reads the current room at call time, here the roomId rather than the
     * owner uid. Errors go through getCommonExceptionFunction and results through getFunction,
     * both from RoomBaseModel, to yield a String on the main thread.
     */
    @Override
    public Observable<String> quitUserRoomV2() {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        long roomId = AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
        String ticket = AuthModel.get().getTicket();
        return mRoomService.quitUserRoomV2(uid, roomId, ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getCommonExceptionFunction())
                .flatMap(getFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Equivalent to the page-aware overload with pagePosition 0.
     */
    @Override
    public void requestRoomInfoFromService(final String roomUid, final NetCallback<RoomInfo> netCallback) {
        requestRoomInfoFromService(roomUid, 0, netCallback);
    }

    @Override
    public Single<RoomInfo> requestRoomInfo(String roomUid) {
        return mRoomService.getRoomInfo("" + AuthModel.get().getCurrentUid(), roomUid)
                .compose(RxHelper.<RoomInfo>handleBeanData())
                .compose(RxHelper.<RoomInfo>handleSchedulers());
    }

    /**
     * pagePosition is not sent to the server. It only tags the RoomInfoEvent, so listeners can
     * tell which page asked for the data.
     */
    public void requestRoomInfoFromService(final String roomUid, final int pagePosition, final NetCallback<RoomInfo> netCallback) {
        // The request fails with a timeout error if no reply arrives within 10 seconds, and the
        // callback receives that error through execute.
        execute(mRoomService.getRoomInfo("" + AuthModel.get().getCurrentUid(), roomUid).timeout(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnSuccess(new Consumer<RoomResult>() {
                        @Override
                        public void accept(RoomResult roomResult) throws Exception {
                            // The event is posted from the io thread, before observeOn, and only
                            // when the result is successful and carries data. Failed or empty
                            // results reach the callback only.
                            if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                                EventBus.getDefault().post(new RoomInfoEvent(pagePosition, roomResult.getData()));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                , netCallback);
    }

    /**
     * 清空麦上成员
     */
    public void kickAllMemberDownMic() {
        // Walks the mic queue by index from 0 to the size read before the loop. Positions keyed -1
        // and positions with no chat room member are skipped. Each occupied position is taken down
        // through the SDK with no callback.
        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int index = AvRoomDataManager.get().mMicQueueMemberMap.keyAt(i);
                    if (index != -1 &&
                            AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i).mChatRoomMember != null) {
                        IMNetEaseManager.get().downMicroPhoneBySdk(index, null);
                    }
                }
            }
        }
    }

    /**
     * The position is sent as a string, for example 3 becomes "3". The result list is delivered to
     * the callback through execute.
     */
    @Override
    public void getActionDialog(int position, NetCallback<List<ActionDialogInfo>> callback) {
        execute(mRoomService.getActionDialog(String.valueOf(position))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), callback);
    }

    /**
     * Fails at once with an error Single when no room is current, so no request is made.
     */
    @Override
    public Single<RoomInInfo> userRoomIn(int fromType) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new Throwable("房间信息为空"));
        }
        long uid = AuthModel.get().getCurrentUid();
        // The server is given the room owner's uid, not the room id, together with the current
        // user's uid, ticket and fromType.
        return mRoomService.userRoomIn("" + uid, AuthModel.get().getTicket(), String.valueOf(roomInfo.getUid()), fromType)
                .compose(RxHelper.<RoomInInfo>singleMainResult())
                    .doOnSuccess(new Consumer<RoomInInfo>() {
                        @Override
                        public void accept(RoomInInfo roomInInfo) throws Exception {
                            // Stores on the shared data manager whether the user follows this
                            // room, for later reads elsewhere in the app.
                            AvRoomDataManager.get().isAttentionRoom = roomInInfo.isFavor();
                        }
                    });
    }

    /**
     * 获取普通成员列表
     */
    @Override
    public void getNormalChatMember(final String roomId, final long uid) {
        // Asks for up to 500 normal members, starting from time 0. The admin query below starts at
        // the same time without waiting, so the two sets of callbacks can arrive in either order.
        NIMChatRoomSDK.getChatRoomService().fetchRoomMembers(roomId, MemberQueryType.NORMAL, 0L, 500)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                        // A failed fetch or an empty list leaves the stored member lists as they
                        // are. They are cleared and refilled only when members come back.
                        if (ListUtils.isListEmpty(result)) {
                            return;
                        }
                        // Clearing first stops members loaded for an earlier room or an earlier
                        // call from staying in the lists.
                        AvRoomDataManager.get().clearMembers();
                        AvRoomDataManager.get().mRoomFixedMemberList.addAll(result);
                        AvRoomDataManager.get().mRoomAllMemberList.addAll(result);
                        IMNetEaseManager.get().noticeManagerChange();
                        Logger.i("进入房间获取固定成员成功,人数:" + result.size());
                        List<String> accounts = new ArrayList<>();
                        accounts.add("" + AuthModel.get().getCurrentUid());
                        // Fetches the current user's own member record by account id, which the
                        // normal-member query may not include. Failures here are silently ignored.
                        NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(roomId, accounts)
                            .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                                @Override
                                public void onSuccess(List<ChatRoomMember> param) {
                                    for (ChatRoomMember chatRoomMember : param) {
                                        // Only the record whose account equals the uid argument
                                        // becomes the owner member. Every returned record is still
                                        // appended to the all-members list.
                                        if (Objects.equals(chatRoomMember.getAccount(), String.valueOf(uid)))
                                            AvRoomDataManager.get().mOwnerMember.setChatRoomMember(chatRoomMember);
                                    }
                                    AvRoomDataManager.get().mRoomAllMemberList.addAll(param);
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                    }
        });
        // queryServerManagerList comes from RoomBaseModel and yields the admin and creator
        // members. Errors are only logged, and the returned Disposable is not kept.
        queryServerManagerList()
                .subscribe(new Consumer<List<ChatRoomMember>>() {
                    @Override
                    public void accept(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        Logger.i("管理员人数:" + chatRoomMembers.size());
                        for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                            if (Objects.equals(chatRoomMember.getAccount(), String.valueOf(uid)))
                                AvRoomDataManager.get().mOwnerMember.setChatRoomMember(chatRoomMember);
                            // A member can be saved as the owner member and also as an admin or as
                            // the creator. After the loop, room-info listeners are told to refresh
                            // with the current room.
                            if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
                                AvRoomDataManager.get().addAdminMember(chatRoomMember);
                            }
                            if (chatRoomMember.getMemberType() == MemberType.CREATOR) {
                                AvRoomDataManager.get().mRoomCreateMember = chatRoomMember;
                            }
                        }
                        IMNetEaseManager.get().noticeRoomInfoUpdate(AvRoomDataManager.get().mCurrentRoomInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.i("获取管理员异常:" + throwable.getMessage());
                    }
                });
    }


    /**
     * 房间搜索
     */
    @Override
    public Single<List<UserInfo>> roomSearch(String name) {
        // Sends the search text with fixed arguments 1 and 10, and singleMainResult unwraps the
        // response and delivers it on the main thread.
        return mRoomService.roomSearch(name, 1, 10)
                .compose(RxHelper.<List<UserInfo>>singleMainResult());
    }

    /**
     * 查询房间数据
     */
    @Override
    public Single<RoomResult> getUserRoom(long uid) {
        // Only handleSchedulers is applied, so the caller gets the raw RoomResult and must check
        // isSuccess and the data itself.
        return mRoomService.getUserRoom(String.valueOf(uid))
                .compose(RxHelper.<RoomResult>handleSchedulers());
    }

    /**
     * 房间操作后的服务器通知操作接口
     */
    @Override
    public Single<String> roomNoticeAfterOperation(long uid, long roomUid, long operatorUid, int operatorId) {
        // Arguments are forwarded unchanged. singleMainResult unwraps the String result and
        // delivers it on the main thread.
        return mRoomService.roomNoticeAfterOperation(uid, roomUid, operatorUid, operatorId)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * 房间踢人
     */
    @Override
    public Single<String> userRoomKick(long roomUid, long operatorUid, long micePosition, int operatorId, long num) {
        // Arguments are forwarded unchanged, with the same unwrapping and threading as
        // roomNoticeAfterOperation.
        return mRoomService.userRoomKick(roomUid, operatorUid, micePosition, operatorId, num)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * 房间成员的扩展信息
     *
     * @param targetUid 目标用户
     * @param uid       用户uid
     */
    @Override
    public Single<UserInfo> getRoomUserInfo(long uid, long targetUid) {
        // The current room's uid is taken from the data manager and sent as the third id, so the
        // returned profile is scoped to that room.
        return mRoomService.getRoomUserInfo(String.valueOf(uid), String.valueOf(targetUid), String.valueOf(AvRoomDataManager.get().getRoomUid()))
                .compose(RxHelper.<UserInfo>singleMainResult());
    }


    /**
     * 拉取聊天室聊天历史记录
     */
    public Single<List<ChatRoomMessage>> pullMessageHistory(String roomId, long time) {
        // Blocks inside NIMClient.syncRequest, so subscribeOn(io) keeps the call off the main
        // thread. The result is delivered on the main thread.
        return Single.create(new SingleOnSubscribe<List<ChatRoomMessage>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMessage>> emitter) throws Exception {
                // Loads up to 50 messages, with the current system time as the anchor.
                RequestResult<List<ChatRoomMessage>> requestResult = NIMClient.syncRequest(IMNetEaseManager.get().pullMessageHistory(roomId, System.currentTimeMillis(), 50));
                // An exception is checked before the code, then any code other than 200 becomes an
                // error whose message carries that code. Only code 200 with no exception emits the
                // list.
                if (requestResult.exception != null) {
                    emitter.onError(requestResult.exception);
                } else if (requestResult.code != 200) {
                    emitter.onError(new Exception("错误码: " + requestResult.code));
                } else {
                    emitter.onSuccess(requestResult.data);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * 转发房间信息给好友
     */
    public void shareRoom(String account) {
        // The attachment carries the current room info from the data manager, so a room must be
        // current for the shared card to describe a room.
        RoomInfoAttachment roomInfoAttachment = new RoomInfoAttachment(22, 221);
        roomInfoAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionType.get(1), roomInfoAttachment);
        // The send is fire and forget: it is started on computation and subscribed with no
        // handlers, so its result and any error go unobserved.
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
