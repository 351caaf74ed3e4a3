/*
 * Runs the lifecycle of an audio chat room for its view: entering, exiting, loading room details,
 * popup dialogs and members, and polling the online count. joinRoom stores the target room in the
 * shared AvRoomDataManager singleton, then chains enterRoom, handleEnterResult (builds the mic
 * seat map from the room extension), queryRoomMicInfo, parseMicQueue (fills seat occupants) and
 * fetchRoomMembers, ending in onRoomEntered, which starts the RTC engine. Every failure in that
 * chain, including the Throwable("-1101") that handleEnterResult emits itself, reaches
 * handleEnterError, which branches on the throwable message as a code string. onCreatePresenter
 * starts the online-count polling, and onDestroyPresenter stops it.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;
import com.dratavan.cutesound.avroom.view.AvRoomMvpView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.statistic.LogFactory;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.statistic.protocol.LogProtocol;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.base.PresenterEvent;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AvRoomPresenter extends BaseMvpPresenter<AvRoomMvpView> {

    /**
     * Issues the network and IM requests for entering, exiting, history, room info, dialogs,
     * members and online count.
     */
    private final AvRoomModel avRoomModel = new AvRoomModel();
    /**
     * Shared parser for the room and mic JSON strings found in the chat room extension.
     */
    private final Gson gson = new Gson();
    /**
     * Handle of the online-count interval, stored in onSubscribe and disposed in
     * onDestroyPresenter.
     */
    private Disposable disposable;

    /**
     * 入房操作。
     *
     * @param roomInfo 房间信息
     */
    public void joinRoom(final RoomInfo roomInfo, int micPosition, int micInterceptPosition) {
        // A null room cannot be entered, so the view is told the entry was rejected.
        if (roomInfo == null) {
            if (getMvpView() != null) {
                getMvpView().onEnterRejected();
            }
            return;
        }

        // When the public chat hall uid is set and equals this room's owner uid, entry goes
        // through the "13002" branch of handleEnterError, which calls onEnterRejected. A
        // non-numeric hall uid would make parseLong throw here.
        if (!TextUtils.isEmpty(PublicChatHallDataManager.get().getPublicChatHallUid()) && Objects.equals(roomInfo.getUid(), Long.parseLong(PublicChatHallDataManager.get().getPublicChatHallUid()))) {
            handleEnterError(new Throwable("13002"));
            return;
        }

        // Joining the room you are already in does nothing and gives no callback. Any other
        // current room is exited first. exitRoom reads the old room before the field below is
        // overwritten, so its onRoomClosed reports the old room.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            if (AvRoomDataManager.get().mCurrentRoomInfo.getUid() == roomInfo.getUid()) {
                return;
            }
            exitRoom();
        }

        LogUtils.d("TAG", ":mCurrentRoomInfo=== " + roomInfo.getCleanScreenTime());
        // Must be set before the enter chain runs, because handleEnterResult reads
        // mCurrentRoomInfo.onlineNum and cleanScreenTime from it.
        AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
        AvRoomDataManager.get().nick = roomInfo.getNick();
        AvRoomDataManager.get().gender = roomInfo.getGender();
        AvRoomDataManager.get().avatar = roomInfo.getAvatar();
        // For radio channels the cached guardian medals are cleared and both medal lists are
        // requested again. Each subscribe has an error consumer, so a failed request leaves the
        // cache as it is.
        if (AvRoomDataManager.get().isRadioChannel()){
            RadioRoomModel.get().setAllGuardianMedal(null);
            RadioRoomModel.get().getAllGuardianMeadl().subscribe(this::saveAllGuardianMedals, this::onAllGuardianMedalError);
            RadioRoomModel.get().getGuardianMedalMine().subscribe(this::saveMineGuardianMedals, this::onMineGuardianMedalError);
        }

        // History loads on its own subscription, alongside the enter chain and not waiting for it.
        loadMessageHistory(roomInfo);

        // richGroup is a comma-separated uid list. For "12,34" and current uid 34, the loop sets
        // isRichMan true. A null richGroup throws inside the try, and the flag stays false.
        boolean isRichMan = false;
        try {
            String richGroup = roomInfo.getRichGroup();
            String[] uids = richGroup.split(",");
            for (String s : uids) {
                if (NumberUtils.parseLong(s) == AuthModel.get().getCurrentUid()) {
                    isRichMan = true;
                    break;
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
        // Step order matters: handleEnterResult builds the seat map that parseMicQueue fills, and
        // parseMicQueue yields the uids fetchRoomMembers looks up. bindUntilEvent stops emissions
        // once the presenter is destroyed.
        avRoomModel.enterRoom(roomInfo.getRoomId(), 3, micPosition, micInterceptPosition, roomInfo.getUserGuestCard().getGuestCard(), isRichMan)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(this::handleEnterResult)
                .map(this::parseMicQueue)
                .flatMap(this::fetchRoomMembers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberList -> onRoomEntered(roomInfo, memberList), this::handleEnterError);
    }

    /**
     * Replaces the medal list that joinRoom cleared just before requesting it.
     */
    private void saveAllGuardianMedals(List<GuardianMedal> guardianMedals) throws Exception {
        RadioRoomModel.get().setAllGuardianMedal(guardianMedals);
    }

    /**
     * The consumer exists so a failed medal request does not go to RxJava's default error handler.
     */
    private void onAllGuardianMedalError(Throwable throwable) throws Exception {
        // do nothing
    }

    private void onMineGuardianMedalError(Throwable throwable) throws Exception {
        // do nothing
    }

    /**
     * Stores the current user's own guardian medals, requested by joinRoom for radio channels.
     */
    private void saveMineGuardianMedals(List<MineGuardianMedal> mineGuardianMedals) throws Exception {
        RadioRoomModel.get().setMineGuardianMedals(mineGuardianMedals);
    }

    /**
     * 进房成功后用自己的uid启动音视频引擎并上报日志
     */
    private void onRoomEntered(RoomInfo roomInfo, SparseArray<RoomQueueInfo> sparseArray) throws Exception {
        long currentUid = AuthModel.get().getCurrentUid();
        RtcEngineManager.get().startRtcEngine(currentUid);

        StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_VERBOSE, LogProtocol.Topic.TOPIC_IM_LOG, LogProtocol.Event.EVENT_IM_CHANNEL)
                // roomUid-房主Uid
                .append("roomUid", String.valueOf(roomInfo.getUid()))
                // uid-用户Uid
                .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                // type-IM_Channel 大频道
                .append("type", "1"));

        if (getMvpView() != null) {
            getMvpView().onEnterSuccess();
        }
    }

    //拉取对应房间的消息列表
    @SuppressLint("CheckResult")
    public void loadMessageHistory(RoomInfo roomInfo) {
        avRoomModel.pullMessageHistory("" + roomInfo.getRoomId(), roomInfo.getCleanScreenTime())
                .subscribe(message -> addHistoryMessages(roomInfo, message), Throwable::printStackTrace);
    }

    /**
     * Walks the list from last to first and adds only messages at or after the clean-screen time.
     * With cleanScreenTime 1000 and message times [900, 1100, 1200], it adds 1200, then 1100, and
     * skips 900.
     */
    private void addHistoryMessages(RoomInfo roomInfo, List<ChatRoomMessage> messages) throws Exception {
        int size = messages.size();

        for (int i = size - 1; i >= 0; i--) {
            if (messages.get(i).getTime() >= roomInfo.getCleanScreenTime()) {
                IMNetEaseManager.get().addMessages(messages.get(i));
            }
        }
        // When the room's public screen is closed, a tip message saying so is added after the
        // history.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("房间公屏已关闭");
            chatRoomMessage.setContent("房间公屏已关闭");
            IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);
        }
    }

    /**
     * Turns the enter failure's message code into a view callback and an error log. String.valueOf
     * turns a null message into "null", which falls to the default branch.
     */
    private void handleEnterError(Throwable throwable) {
        throwable.printStackTrace();
        // Empty when no room is current, so the error log carries an empty roomUid.
        String uid = AvRoomDataManager.get().mCurrentRoomInfo != null ?
                String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getUid()) : "";
        String status;
        switch (String.valueOf(throwable.getMessage())) {
            // 错误报文
            case "414":
                status = "参数错误";
                if (getMvpView() != null) {
                    getMvpView().onEnterFailed(-1, status);
                }
                break;
            // 没找到相应资源
            case "404":
            // "13002" is the public chat hall rejection from joinRoom, handled like a missing
            // room.
            case "13002":
                if (getMvpView() != null) {
                    getMvpView().onEnterRejected();
                }
                status = "聊天室不存在";
                break;
            // 操作失败
            case "403":
                status = "无权限";
                if (getMvpView() != null) {
                    getMvpView().onEnterFailed(-1, status);
                }
                break;
            // "-1101" comes from handleEnterResult when the server's enter data is unusable. The
            // room is exited before the view is told to re-login.
            case "-1101": {
                status = "云信进入聊天室后,返回的聊天室信息异常";
                exitRoom();
                if (getMvpView() != null) {
                    getMvpView().onEnterFailed(-1, "登录状态异常,请尝试重新登录, code=-1101," + throwable.getMessage());
                }

            }
            break;
            // 内部服务器错误
            case "500":
                status = "服务器内部错误";
                break;
            // Unlike the other explicit codes, "13003" goes to onEnterBlocked, not onEnterFailed.
            case "13001":
                status = "IM主连接状态异常";
                if (getMvpView() != null) {
                    getMvpView().onEnterFailed(-1, status);
                }
                break;
            case "13003":
                status = "黑名单用户禁止进入聊天室";
                if (getMvpView() != null) {
                    getMvpView().onEnterBlocked();
                }
                break;
            default:
                status = "登录状态异常,请尝试重新登录!" + throwable.getMessage();
                if (getMvpView() != null) {
                    getMvpView().onEnterFailed(-1, status);
                }
                break;
        }

        // Sent for every code, after the view has been notified. status gives the reason text.
        StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_ERROR, LogProtocol.Topic.TOPIC_IM_LOG, LogProtocol.Event.EVENT_IM_CHANNEL)
                // roomUid-房间主播uid; 可空
                .append("roomUid", uid)
                //uid-用户uid
                .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                //type-IM_Channel 大频道
                .append("type", "1")
                //error-{code:失败码, reason:失败原因}
                .append("error", "{code:" + throwable.getMessage() + ",  reason:" + status + "}"));
        // After every failure, a RoomEvent with event value 20 is published on the chat room event
        // stream for its other subscribers.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(20));
    }

    /**
     * When nobody is on a mic, the shared seat map is passed on with no member lookup.
     */
    private Observable<SparseArray<RoomQueueInfo>> fetchRoomMembers(List<String> uids) {
        if (ListUtils.isListEmpty(uids)) {
            //无人在麦上的情况
            return Observable.just(AvRoomDataManager.get().mMicQueueMemberMap);
        } else {
            // Switches to the main thread before updateMemberExtensions writes into the shared
            // seat map.
            return IMNetEaseManager.get().fetchRoomMembersByIds(uids)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(this::updateMemberExtensions)
                    .toObservable();
        }
    }

    /**
     * Updates each fetched member's extension in the seat queue, then emits the same shared map
     * onRoomEntered receives.
     */
    private SingleSource<SparseArray<RoomQueueInfo>> updateMemberExtensions(List<ChatRoomMember> chatRoomMembers) throws Exception {
        for (ChatRoomMember member : chatRoomMembers) {
            AvRoomDataManager.get().updateQueueChatRoomMemberExtension(member);
        }
        return Single.just(AvRoomDataManager.get().mMicQueueMemberMap);
    }

    /**
     * 解析麦序数据并且分好位置，返回麦上用户的uid列表
     */
    private List<String> parseMicQueue(List<Entry<String, String>> micQueues) {
        List<String> memberList = new ArrayList<>();
        if (!ListUtils.isListEmpty(micQueues)) {
            JsonParser jsonParser = new JsonParser();
            for (Entry<String, String> entry : micQueues) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get()
                        .mMicQueueMemberMap
                        .get(Integer.parseInt(entry.key));
                if (roomQueueInfo == null) {
                    continue;
                }
                // uid is read as an int, and gender is stored on the seat, not on the member.
                JsonObject jsonObject = jsonParser.parse(entry.value).getAsJsonObject();
                if (jsonObject != null) {
                    ChatRoomMember member = new ChatRoomMember();
                    if (jsonObject.has("uid")) {
                        int uid = jsonObject.get("uid").getAsInt();
                        memberList.add(String.valueOf(uid));
                        member.setAccount(String.valueOf(uid));
                    }
                    if (jsonObject.has("nick")) {
                        String nick = jsonObject.get("nick").getAsString();
                        member.setNick(nick);
                    }
                    if (jsonObject.has("avatar")) {
                        String avatar = jsonObject.get("avatar").getAsString();
                        member.setAvatar(avatar);
                    }
                    if (jsonObject.has("gender")) {
                        int gender = jsonObject.get("gender").getAsInt();
                        roomQueueInfo.gender = gender;
                    }
                    roomQueueInfo.mChatRoomMember = member;
                }
                // Writes back the same instance fetched above, under the same position.
                AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.valueOf(entry.key), roomQueueInfo);
            }
        }
        return memberList;
    }

    /**
     * 获取麦位等详细信息，并且进行服务器传回来的数据的封装
     *
     * @param mEnterChatRoomResultData 服务器返回的房间数据，房间麦位初始化也在这里
     */
    @Nullable
    private ObservableSource<List<Entry<String, String>>>
    handleEnterResult(EnterChatRoomResultData mEnterChatRoomResultData) {
        AvRoomDataManager.get().mEnterChatRoomResultData = mEnterChatRoomResultData;
        if (mEnterChatRoomResultData == null) {
            return Observable.error(new Throwable("-1101"));
        }
        ChatRoomInfo chatRoomInfo = mEnterChatRoomResultData.getRoomInfo();
        if (chatRoomInfo == null) {
            return Observable.error(new Throwable("-1101"));
        }
        if (mEnterChatRoomResultData.getMember() != null) {
            LogUtils.i("dealServerMicInfo", ": getCurrentUid=" + AuthModel.get().getCurrentUid()
                    + ",member uid=" + mEnterChatRoomResultData.getMember().getAccount()
                    + ",nick=" + mEnterChatRoomResultData.getMember().getNick());
        }

        // Depends on joinRoom having set mCurrentRoomInfo before entering.
        AvRoomDataManager.get().mCurrentRoomInfo.onlineNum = chatRoomInfo.getOnlineUserCount();
        Map<String, Object> roomInfoExtension = chatRoomInfo.getExtension();
        if (roomInfoExtension != null) {
            String roomInfoStr = (String) roomInfoExtension.get("roomInfo");
            LogUtils.d("dealServerMicInfo", "dealServerMicInfo: roomInfoStr=" + roomInfoStr);
            if (!TextUtils.isEmpty(roomInfoStr)) {
                // The extension's room JSON replaces the current room object. roomId, online count
                // and clean-screen time are carried over, because the replacement is built from
                // that JSON alone.
                RoomInfo roomInfo = gson.fromJson(roomInfoStr, RoomInfo.class);
                roomInfo.setRoomId(Long.valueOf(chatRoomInfo.getRoomId()));
                roomInfo.onlineNum = AvRoomDataManager.get().mCurrentRoomInfo.onlineNum;
                roomInfo.setCleanScreenTime(AvRoomDataManager.get().mCurrentRoomInfo.getCleanScreenTime());
                LogUtils.d("TAG", ": mCurrentRoomInfo=" + roomInfo.getCleanScreenTime());
                AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;

                String welcomeRemark = roomInfo.getWelcomeRemark();
                // An empty or missing welcome text is replaced with a default greeting.
                if (welcomeRemark != null && !TextUtils.isEmpty(welcomeRemark)) {
                    AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark(welcomeRemark);
                } else {
                    AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark("欢迎进入房间，见到你真开心");
                }

                // Stores the inverse of the room's "not accept PK invitation" switch.
                SharedPreferenceUtils.put("PK_ROOM_INVITE", !roomInfo.isnotAcceptPkInvitationSwitch());
            }
            String micQueue = (String) roomInfoExtension.get("micQueue");
            LogUtils.e("dealServerMicInfo", "云信坑位信息" + micQueue);
            if (!TextUtils.isEmpty(micQueue)) {

                // Gift value observers are cleared before the seat map is rebuilt.
                GiftValueMrg.get().clearObsever();
                Map<String, String> micMap = gson.fromJson(micQueue, new TypeToken<Map<String, String>>() {
                }.getType());
                for (Map.Entry<String, String> mMicMap : micMap.entrySet()) {
                    LogUtils.d("dealServerMicInfo", ": key==" + Integer.valueOf(mMicMap.getKey())
                            + ",-----entry.getValue()==" + mMicMap.getValue());
                    // Each listed position, for example "0", is put in the map as a new
                    // RoomQueueInfo with a null member. Positions not listed keep their old
                    // entries. Occupants are added later by parseMicQueue.
                    AvRoomDataManager.get().mMicQueueMemberMap
                            .put(Integer.valueOf(mMicMap.getKey()), new RoomQueueInfo(gson.fromJson(mMicMap.getValue(), RoomMicInfo.class), null));
                }

                // The entries this query emits are the input parseMicQueue parses.
                return avRoomModel.queryRoomMicInfo(chatRoomInfo.getRoomId());
            }
        }
        return Observable.error(new Throwable("-1101"));
    }

    /**
     * 退出房间，做对应UI操作
     */
    public void exitRoom() {
        final RoomInfo exitedRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        avRoomModel.exitRoom(new NetCallback<String>() {

            @Override
            public void onSuccess(String s) {
                onRoomExited(s);
            }

            @Override
            public void onFail(int code, String error) {
            }

            public void onRoomExited(String tip) {
                if (getMvpView() != null) {
                    // Passes the room that was current when the exit was requested.
                    getMvpView().onRoomClosed(exitedRoomInfo);
                }
            }
        });
    }

    /**
     * 房间信息的展示
     *
     * @param targetUid 要进入的房间对应的UID
     */
    public void requestRoomInfo(String targetUid) {
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        avRoomModel.requestRoomInfoFromService(targetUid, new NetCallback<RoomInfo>() {

            @Override
            public void onSuccess(RoomInfo roomInfo) {
                onRoomInfoLoaded(roomInfo);
            }

            // The view gets the error text, and a business error log records the queried uid and
            // failure code.
            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().onRoomError(error);
                }
                StatisticManager.Instance().sendAliyunLog(LogFactory.create(
                        LogProtocol.LogLevel.LEVEL_ERROR,
                        LogProtocol.Topic.TOPIC_BUSINESS_LOG,
                        LogProtocol.Event.EVENT_ROOM_GET)
                        // targetUid-待查询的房间主题Uid
                        .append("targetUid", targetUid)
                        //uid-用户uid
                        .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                        //error-{code:失败码, reason:失败原因}
                        .append("error", "{code:" + code + "  reason:" + error + "}"));
            }

            public void onRoomInfoLoaded(RoomInfo roomInfo) {
                // A missing room or a room id of 0 is handled as a rejected entry and logged,
                // instead of being shown.
                if (null == roomInfo || roomInfo.getRoomId() == 0) {
                    if (getMvpView() != null) {
                        getMvpView().onEnterRejected();
                    }
                    StatisticManager.Instance().sendAliyunLog(LogFactory.create(
                            LogProtocol.LogLevel.LEVEL_ERROR,
                            LogProtocol.Topic.TOPIC_BUSINESS_LOG,
                            LogProtocol.Event.EVENT_ROOM_GET)
                            // targetUid-待查询的房间主题Uid
                            .append("targetUid", targetUid)
                            // uid-用户uid
                            .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                            // error-{code:失败码, reason:失败原因}
                            .append("error", "{code:" + "  reason: RoomInfo == null || RoomInfo.getRoomId() == 0}"));
                } else {
                    if (getMvpView() != null) {
                        getMvpView().onRoomInfo(roomInfo);
                    }
                }
            }
        });
    }

    /**
     * 加载弹窗信息
     */
    public void loadActionDialog(int type) {
        avRoomModel.getActionDialog(type, new NetCallback<List<ActionDialogInfo>>() {
            @Override
            public void onSuccess(List<ActionDialogInfo> actionDialogInfos) {
                onActionDialogLoaded(actionDialogInfos);
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().onMessage(error);
                }
            }

            public void onActionDialogLoaded(List<ActionDialogInfo> result) {
                if (getMvpView() != null) {
                    getMvpView().showActionDialogs(result);
                }
            }
        });
    }

    //加载房间成员
    public void loadChatMembers() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        long currentUid = AuthModel.get().getCurrentUid();
        avRoomModel.getNormalChatMember(String.valueOf(roomInfo.getRoomId()), currentUid);
    }

    /**
     * First tick after 1 second, then every 10 seconds, on the io scheduler. Each tick reads the
     * current room at that moment, so polling follows room switches and skips ticks when no room
     * is current.
     */
    private void startOnlineCountJob() {
        Observable.interval(1L, 10L, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long time) {
                        onTick(time);
                    }

                    private void onTick(Long time) {
                        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (roomInfo == null) {
                            return;
                        }
                        // Each count request delivers on the main thread and is bound to presenter
                        // destruction.
                        avRoomModel.startGetOnlineMemberNumberJob(roomInfo.getRoomId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                                .subscribe(this::onOnlineCountLoaded, Throwable::printStackTrace);
                    }

                    // A null result is ignored. Otherwise the shared room's onlineNum is updated
                    // and the view receives the new count.
                    private void onOnlineCountLoaded(ChatRoomInfo chatRoomInfo) throws Exception {
                        if (chatRoomInfo == null) {
                            return;
                        }
                        // 人数
                        int online = chatRoomInfo.getOnlineUserCount();
                        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            AvRoomDataManager.get().mCurrentRoomInfo.onlineNum = online;
                        }
                        if (getMvpView() != null) {
                            getMvpView().onRoomValueUpdate(online);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The interval emits no error of its own, since request errors are handled by
                    // each inner subscription.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        super.onCreatePresenter(savedState);
        startOnlineCountJob();
    }
}
