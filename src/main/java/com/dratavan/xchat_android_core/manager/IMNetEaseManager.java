/*
 * Bridges the NIM chat-room and messaging SDKs to the app's room screens as a process-wide
 * singleton. Its private constructor registers SDK observers for incoming room messages,
 * kick-outs, room connection status and pushed one-to-one messages, plus an incoming-message
 * filter, so the first call to get() is what starts listening. Incoming room messages are sorted
 * by type and by their custom attachment's first and second codes in dealChatMessage, which
 * updates the shared room state held by AvRoomDataManager (mic seats, member lists, room info).
 * The results go out either as RoomEvent objects on lazily created PublishProcessors or as display
 * messages on a PublishSubject. Outgoing room messages all funnel through sendChatRoomMessage,
 * which stamps the current user's profile into the message extensions before the SDK send, while
 * mic-queue, role, mute and black-list calls and the one-to-one sharing senders are thin wrappers
 * around SDK requests.
 */
package com.dratavan.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.exception.ErrorThrowable;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.event.FamilyMineEvent;
import com.dratavan.xchat_android_core.friendscircle.WorksInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.im.attachment.RoomTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ScreenTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.SpanRoomInviteAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.dratavan.xchat_android_core.im.custom.bean.FirstChargeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.H5RunAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.NobleAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomQuitAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTurnTableAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.magic.MagicModel;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.dratavan.xchat_android_core.noble.NobleInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.room.CloseH5BeanEvent;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.AllRedEvent;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.share.bean.InAppSharingFamilyInfo;
import com.dratavan.xchat_android_core.share.bean.InAppSharingTeamInfo;
import com.dratavan.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.statistic.protocol.StatisticsProtocol;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The class keeps little state of its own: the event streams, a cached mic seat and one throttle
 * timestamp. Everything it reads about the current room, seats and members comes from
 * AvRoomDataManager, so most handlers here do nothing, or return early, when that manager holds no
 * current room.
 */
public final class IMNetEaseManager {
    private static final String TAG = "IMNetEaseManager";
    /**
     * Prefix for the SharedPreferences key used by saveCurrentDayRoomId and resetCurrentDayRoomId.
     * The current uid is appended to it, so each logged-in account keeps its own record of the day
     * and of the room uids announced that day.
     */
    public static final String ROOM_ENTER_DAY = "current_day_room_id";
    /**
     * Main RoomEvent stream, created lazily by getChatRoomEventObservable and fed by nearly every
     * notice method. A PublishProcessor only reaches subscribers that are present at the time of
     * onNext, so events posted before a screen subscribes are not replayed.
     */
    private PublishProcessor<RoomEvent> roomProcessor; // 房间消息
    /**
     * Stream of display messages, fed by addMessages and addCloseScreenMessages. Consumers read it
     * through getChatRoomMsgFlowable, which buffers bursts.
     */
    private PublishSubject<ChatRoomMessage> msgProcessor; // 消息
    private PublishProcessor<RelationShipEvent> relationShipProcessor; // 关系消息
    /**
     * Created lazily by getSendGiftRoomEventObservable under the same class lock as the other
     * streams.
     */
    private PublishProcessor<RoomEvent> sendGiftProcessor; // 送礼物
    /**
     * Receives events 271 and 891 from the turntable notice helpers instead of the main room
     * stream. Subscribers to roomProcessor therefore never see these two events.
     */
    private PublishProcessor<RoomEvent> turnTableJoyTimeProcessor; // 转盘欢乐时光
    /**
     * Receives only the PK events that pass the 60-second age check in noticePKEvent.
     */
    private PublishProcessor<RoomEvent> pkProcessor; // 房间PK

    /**
     * This uses the holder idiom. The JVM loads Helper, and so runs the constructor, only on the
     * first call, which gives exactly one instance and one set of SDK observers without explicit
     * locking.
     */
    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    /**
     * Snapshot of the current user's mic seat. It is taken when the room connection goes UNLOGIN
     * or NET_BROKEN while the user is on mic, and set to null when the user is off mic. On LOGINED
     * it is handed to listeners with event 24 so they can restore the seat. Nothing here clears it
     * after that hand-off.
     */
    public RoomQueueInfo mCacheRoomQueueInfo;

    private final static class Helper {
        private final static IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    /**
     * All five registrations pass true and none is ever undone, so the singleton keeps observing
     * for the life of the process. The Handler field is also created during construction, before
     * this body runs.
     */
    private IMNetEaseManager() {
        registerInComingRoomMessage();
        registerKickoutEvent();
        registerOnlineStatusChange();
        registerServerMessage();
        registerMessageFilter();
    }

    //过滤幸运钱包
    private void registerMessageFilter() {
        // Returning true tells the SDK to ignore the incoming message. Only custom messages with
        // first 21 and second 212 are examined, and such a message is dropped when the current uid
        // matches neither its receiver nor its sender. For example, with current uid 100, sender
        // 200 and receiver 300 the message is filtered out, while the client of uid 200 keeps it.
        NIMClient.getService(MsgService.class).registerIMMessageFilter((IMMessage message) -> {
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // The cast assumes that every custom attachment is a CustomAttachment subclass.
                // The null check covers custom messages that arrive without a parsed attachment.
                CustomAttachment homeAttachment = (CustomAttachment) message.getAttachment();
                if (homeAttachment != null && homeAttachment.getFirst() == 21) {
                    if (homeAttachment.getSecond() == 212) {
                        LuckyMoneyTipsAttachment attachment = (LuckyMoneyTipsAttachment) message.getAttachment();
                        LuckyMoneyInfo luckyMoneyInfo = attachment.getLuckyMoneyInfo();
                        // Both sides go through String.valueOf, so ids held as numbers and ids
                        // held as strings are compared by their text.
                        if (!Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(luckyMoneyInfo.getReceiveUid()))
                                && !Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(luckyMoneyInfo.getSenderUid()))) {
                            Log.e(TAG, "registerMessageFilter: ");
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    /**
     * 注册服务器推送消息
     */
    private void registerServerMessage() {
        // Handles pushed one-to-one messages, not room messages. IMMessageManager.filterMessage
        // first trims the list. Each branch ends in continue, so a message is handled by the first
        // attachment class it matches, and other attachment classes pass through untouched.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage((List<IMMessage> messages) -> {
            messages = IMMessageManager.filterMessage(messages);
            for (IMMessage m : messages) {
                MsgAttachment msgAttachment = m.getAttachment();
                if (msgAttachment instanceof NobleAttachment) {
                    NobleAttachment nobleAttachment = (NobleAttachment) msgAttachment;
                    // Only first 14 with second 142 or 145 triggers a refresh. The refresh also
                    // requires a current room with a non-zero id, because updateMyRoomRole writes
                    // the extension into that room.
                    if (nobleAttachment.getFirst() == 14) {
                        int second = nobleAttachment.getSecond();
                        if (second == 142 || second == 145) {
                            //刷新用户在房间的唯一标志
                            RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                            if (mCurrentRoomInfo == null || mCurrentRoomInfo.getRoomId() == 0) {
                                continue;
                            }
                            updateMyRoomRole();
                        }
                    }
                    continue;
                }
                //豪车消息
                if (msgAttachment instanceof CarAttachment) {
                    CarAttachment notificationAttachment = (CarAttachment) msgAttachment;
                    if (notificationAttachment.getFirst() == 15) {
                        notificationAttachment.getSecond();
                    }
                    continue;
                }
                //系统推送消息
                if (msgAttachment instanceof SysMsgAttachment) {
                    SysMsgAttachment notificationAttachment = (SysMsgAttachment) msgAttachment;
                    ErbanSysMsgInfo erbanSysMsgInfo = notificationAttachment.getErbanSysMsgInfo();
                    Map<String, String> params = erbanSysMsgInfo.getParams();
                    // FamilyMineEvent is posted only when both the familyId and actionType params
                    // exist. actionType is converted with NumberUtils.toInt, and familyId is
                    // passed on as text.
                    if (params != null && params.get("familyId") != null && params.get("actionType") != null) {
                        RxBus.get().post(new FamilyMineEvent().setFamilyId(String.valueOf(params.get("familyId"))).setType(NumberUtils.toInt(params.get("actionType")).intValue()));
                    }
                    continue;
                }
                //转盘内部消息
                if (msgAttachment instanceof RoomTurnTableAttachment) {
                    continue;
                }
                //红包消息
                if (msgAttachment instanceof RedPacket3Attachment) {
                    LogUtil.e("RedPacket3Attachment");
                    RedPacketInfoV3 redPacketInfo = ((RedPacket3Attachment) msgAttachment).getRedPacketInfo();
                    //超过30分钟的红包消息不处理
                    if (Math.abs(System.currentTimeMillis() - m.getTime()) < 30 * 60 * 1000) {
                        RxBus.get().post(new AllRedEvent(redPacketInfo));
                    }
                    continue;
                }
            }
        }, true);
    }

    /**
     * 刷新用户在房间的标志
     */
    private void updateMyRoomRole() {
        // Rebuilds the current user's member extension for the current room, so that other members
        // see updated level and headwear data. A uid of 0 or less exits without any request.
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) {
            return;
        }
        // The user info is fetched with the second argument true before the extension is built. A
        // null user becomes an error, and every error, including not being in a room, ends only in
        // the log line of the subscribe error handler.
        UserModel.get().getUserInfo(currentUid, true).flatMap((Function<UserInfo, SingleSource<Object>>) userInfo -> {
            if (userInfo == null) {
                return Single.error(new Exception("获取用户的信息字段为空"));
            }
            return Single.create((SingleOnSubscribe<Object>) emitter -> {
                // The room is read again inside the inner Single because the user fetch is
                // asynchronous, and the user may have left the room while it ran.
                RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (mCurrentRoomInfo == null || mCurrentRoomInfo.getRoomId() == 0) {
                    emitter.onError(new Exception("不在房间内或房间信息为空"));
                    return;
                }

                long roomId = mCurrentRoomInfo.getRoomId();
                UserLevelVo userLevelVo = userInfo.getUserLevelVo();
                HeadWearInfo userHeadwear = userInfo.getUserHeadwear();

                final ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
                // extensionAll maps the uid string to a nested map, for example {"123":
                // {isNewUser, level fields, headwear fields}}. The same map is set on the update
                // and passed as the notify extension.
                final Map<String, Object> extensionAll = new HashMap<>(1);
                Map<String, Object> extension = new HashMap<>();
                extension.put(UserInfo.IS_NEW_USER,userInfo.isNewUser());
                if (userLevelVo != null) {
                    // Each toMap call receives the map built so far, and its return value replaces
                    // the extension that later steps use.
                    extension = userLevelVo.toMap(extension);
                }
                if (userHeadwear != null) {
                    extension = userHeadwear.toMap(extension);
                }
                // The check guards against a toMap call returning null or an empty map. In that
                // case an empty extensionAll is still sent with the update.
                if (extension != null && extension.size() > 0) {
                    extensionAll.put(String.valueOf(currentUid), extension);
                }

                update.setExtension(extensionAll);
                //更新成员的等级等信息
                NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), update, true, extensionAll);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }).subscribe(o -> {
        }, throwable -> LogUtils.e(TAG, "updateMyRoomRole: " + throwable.getMessage()));
    }

    /**
     * 注册聊天室的网络状态变化通知
     */
    private void registerOnlineStatusChange() {
        // The observer only delegates to dealChatRoomOnlineStatus, which filters out status
        // changes for other rooms.
        Observer<ChatRoomStatusChangeData> observer = this::dealChatRoomOnlineStatus;
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(observer, true);
    }

    /**
     * 注册KickOut事件的监听
     */
    private void registerKickoutEvent() {
        // A kick-out for a room other than the current one is dropped, and that room is exited, by
        // filterAnotherChatRoom. For the current room, the quit request is fired without waiting
        // for it, event 2 is posted with the reason and the "account" value of the extension, and
        // AvRoomDataManager is released last. Listeners of event 2 therefore run while the room
        // state still exists.
        Observer<ChatRoomKickOutEvent> observer = chatRoomKickOutEvent -> {
            if (filterAnotherChatRoom(chatRoomKickOutEvent)) {
                return;
            }
            LogUtil.e(TAG, "收到踢人信息");
            Map<String, Object> map = chatRoomKickOutEvent.getExtension();
            String executeAccount = null;
            if (map != null) {
                // The cast assumes that the "account" entry is a String. The value stays null when
                // the extension or the key is absent.
                executeAccount = (String) map.get("account");
            }
            //退房
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                AvRoomModel.get().quitUserRoom().subscribe();
            }
            noticeKickOutChatMember(chatRoomKickOutEvent, executeAccount);
            AvRoomDataManager.get().release();
        };
        NIMChatRoomSDK.getChatRoomServiceObserve().observeKickOutEvent(observer, true);
    }

    /**
     * 注册聊天室消息通知
     */
    private void registerInComingRoomMessage() {
        // Null or empty batches stop here, so dealChatMessage always receives at least one
        // message.
        Observer<List<ChatRoomMessage>> inComingChatRoomMsg = (List<ChatRoomMessage> chatRoomMessages) -> {
            if (ListUtils.isListEmpty(chatRoomMessages)) {
                return;
            }
            dealChatMessage(chatRoomMessages);
        };

        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(inComingChatRoomMsg, true);
    }

    /**
     * Builds a local tip message carrying a fixed notice text. It is returned to the caller, not
     * sent or published, so the caller decides where it appears.
     */
    public ChatRoomMessage getFirstMessageContent() {
        String content = "温馨提示：官方人员不会要求您提供个人信息相关内容，示例平台倡导健康绿色聊天，若聊天内容或者用户行为涉及任何违反国家法律法规、平台用户管理规则、暴力、涉黄、低俗、欺诈等任何违规信息，平台官方将采取封号处理，若发现违规行为，请积极联系官方处理。";
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage(content);
        chatRoomMessage.setContent(content);
        return chatRoomMessage;
    }

    /**
     * Reacts to connection states of the current room only. UNLOGIN and NET_BROKEN both snapshot
     * the user's seat into mCacheRoomQueueInfo, or set it to null when off mic, and LOGINED passes
     * that snapshot on through noticeImNetReLogin. The branches are tested in order, so any state
     * for which wontAutoLogin is true is handled by that branch before the NET_BROKEN test is
     * reached.
     */
    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData chatRoomStatusChangeData) {
        if (filterAnotherChatRoom(chatRoomStatusChangeData)) {
            return;
        }
        LogUtils.d("RoomOnlineStatus", chatRoomStatusChangeData.status.name());
        long currentUid = AuthModel.get().getCurrentUid();
        if (chatRoomStatusChangeData.status == StatusCode.CONNECTING) {
            LogUtils.i(TAG, "连接中...");
        } else if (chatRoomStatusChangeData.status == StatusCode.UNLOGIN) {
            //请求聊天室信息异常
            int errorCode = NIMChatRoomSDK.getChatRoomService().getEnterErrorCode(chatRoomStatusChangeData.roomId);
            // Only enter error code 13002 gets the extra log line. The seat snapshot below runs
            // for every UNLOGIN, whatever the code.
            if (errorCode == 13002) {
                LogUtils.e(TAG, "聊天室状态异常！");
            }
            LogUtils.e(TAG, "聊天室在线状态变为UNLOGIN！");
            //是否在麦上
            boolean isOnMic = AvRoomDataManager.get().isOnMic(currentUid);
            if (isOnMic) {
                //在麦上
                RoomQueueInfo roomQueueMemberInfoByAccount = AvRoomDataManager.get()
                        .getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                // If the seat record or its mic info is missing, the method returns without
                // touching mCacheRoomQueueInfo, so any older snapshot stays in place.
                if (roomQueueMemberInfoByAccount == null) {
                    return;
                }
                if (roomQueueMemberInfoByAccount.mRoomMicInfo == null) {
                    return;
                }
                mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueMemberInfoByAccount.mRoomMicInfo, roomQueueMemberInfoByAccount.mChatRoomMember);
            } else {
                mCacheRoomQueueInfo = null;
            }
        } else if (chatRoomStatusChangeData.status == StatusCode.LOGINING) {
            LogUtils.i(TAG, "登录中...");
        } else if (chatRoomStatusChangeData.status == StatusCode.LOGINED) {
            LogUtils.i(TAG, "云信聊天室已登录成功==" + mCacheRoomQueueInfo);
            // The cached seat is passed on but not cleared, so a later LOGINED without a new
            // disconnect reports the same seat again.
            noticeImNetReLogin(mCacheRoomQueueInfo);
        } else if (chatRoomStatusChangeData.status.wontAutoLogin()) {
            LogUtils.i(TAG, "需要重新登录（被踢或验证信息错误）...");
        } else if (chatRoomStatusChangeData.status == StatusCode.NET_BROKEN) {
            // Statistics payload with up to four keys: user_id, net_type, room_id when in a room,
            // and is_on_mic.
            Map<String, String> map = new HashMap<>(4);
            map.put("user_id", String.valueOf(currentUid));
            map.put("net_type", NetworkUtils.getNetworkTypeName(BasicConfig.INSTANCE.getAppContext()));
            RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (mCurrentRoomInfo != null) {
                map.put("room_id", String.valueOf(mCurrentRoomInfo.getRoomId()));
            }
            LogUtils.i(TAG, "网络断开...");
            //是否在麦上
            boolean isOnMic = AvRoomDataManager.get().isOnMic(currentUid);
            if (isOnMic) {
                //在麦上
                RoomQueueInfo roomQueueMemberInfoByAccount = AvRoomDataManager.get()
                        .getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                // is_on_mic is "1" when the user counts as on mic but the seat record or its mic
                // info is missing, "2" when a full snapshot was taken, and "0" when off mic. Only
                // the "2" case writes a new snapshot, and only the "0" case clears it, so in the
                // "1" cases an earlier snapshot survives.
                if (roomQueueMemberInfoByAccount == null) {
                    map.put("is_on_mic", "1");
                } else if (roomQueueMemberInfoByAccount.mRoomMicInfo == null) {
                    map.put("is_on_mic", "1");
                } else {
                    map.put("is_on_mic", "2");
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueMemberInfoByAccount.mRoomMicInfo, roomQueueMemberInfoByAccount.mChatRoomMember);
                    LogUtils.i(TAG, "网络断开...==" + mCacheRoomQueueInfo);
                }
            } else {
                mCacheRoomQueueInfo = null;
                map.put("is_on_mic", "0");
            }
            StatisticManager.Instance().onEvent(
                    BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_LOST_NETWORK, "断网事件", map);
        }
    }

    /**
     * Three overloads take the room id from a status change, a kick-out or a message, and all
     * share filterAnotherChatRoomInternal. A null argument is never filtered.
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData chatRoomStatusChangeData) {
        return chatRoomStatusChangeData != null && filterAnotherChatRoomInternal(chatRoomStatusChangeData.roomId);
    }

    private boolean filterAnotherChatRoom(ChatRoomKickOutEvent chatRoomKickOutEvent) {
        return chatRoomKickOutEvent != null && filterAnotherChatRoomInternal(chatRoomKickOutEvent.getRoomId());
    }

    private boolean filterAnotherChatRoom(ChatRoomMessage chatRoomMessage) {
        return chatRoomMessage != null && filterAnotherChatRoomInternal(chatRoomMessage.getSessionId());
    }

    /**
     * Returns true when the event should be ignored. The public chat hall id is always ignored.
     * With no current room nothing is filtered. Otherwise a session id that differs from the
     * current room id makes the SDK exit that session as a side effect, and is filtered unless
     * either id is empty. Example: with current room 1001, an event for 1002 exits 1002 and
     * returns true, while an event for 1001 returns false.
     */
    private boolean filterAnotherChatRoomInternal(String sessionId) {
        if (Objects.equals(sessionId, String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()))) {
            return true;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return false;
        }
        String roomId = String.valueOf(roomInfo.getRoomId());
        System.out.println("roomId: " + roomId + ", sessionId: " + sessionId);
        boolean noSameRoom = !Objects.equals(roomId, sessionId);
        if (noSameRoom) {
            NIMChatRoomSDK.getChatRoomService().exitChatRoom(sessionId);
        }
        return !TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(roomId) && noSameRoom;
    }

    /**
     * Decides whether a message is kept out of the display streams; both addMessages and
     * addMessagesImmediately consult it. A null message is always dropped.
     */
    private boolean checkNoNeedMsg(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) {
            return true;
        }
        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
            // This cast assumes a CustomAttachment. The cast to RoomQueueMsgAttachment is reached
            // only for seconds 82, 181 and 182, whose messages are hidden when their targetNick is
            // empty.
            CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
            //没有目标昵称的下麦、踢出房间、拉黑消息不展示
            if ((customAttachment.getSecond() == 82
                    || customAttachment.getSecond() == 181
                    || customAttachment.getSecond() == 182)
                    && Objects.equals("", ((RoomQueueMsgAttachment) customAttachment).targetNick)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 聊天室里接收的各类消息处理
     */
    private void dealChatMessage(List<ChatRoomMessage> chatRoomMessages) {
        // Processes one batch in arrival order. Gift messages (first 3 or 12, and box second 266)
        // and dynamic-face messages (first 9) are collected in cachedMessages. After the loop they
        // are handed to GiftModel and DynamicFaceModel in a single call each, and both models
        // receive the same mixed list.
        List<ChatRoomMessage> cachedMessages = new ArrayList<>();
        boolean isDynamicFaceMessage = false;
        boolean isGiftMessage = false;
        for (ChatRoomMessage chatRoomMessage : chatRoomMessages) {
            LogUtils.d(TAG, ": chatRoomMessages-----  msg=" + chatRoomMessage);
            if (filterAnotherChatRoom(chatRoomMessage)) {
                return;
            }
            MsgTypeEnum msgTypeEnum = chatRoomMessage.getMsgType();
            // Notification attachments come from the SDK. Each handled type is routed to its own
            // handler, and types not listed below are ignored.
            if ((msgTypeEnum) == MsgTypeEnum.notification) {
                NotificationAttachment attachment = (NotificationAttachment) chatRoomMessage.getAttachment();
                if (attachment == null) {
                    continue;
                }
                //云信主要的通知
                if (attachment.getType() == NotificationType.ChatRoomQueueChange) {
                    //进入队列
                    chatRoomQueueChangeNotice(chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) {
                    //更新房间
                    chatRoomInfoUpdate(chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberIn) {

                    // Runs for every member-in notification, before chatRoomMemberIn. The
                    // announcement itself only appears when the entering account is the current
                    // user.
                    sendDescMessage(chatRoomMessage);
                    //成员进入
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // Only the first target and the first target nick are used, so a notification
                    // listing several members handles just the first.
                    chatRoomMemberIn(notificationAttachment.getTargets().get(0), chatRoomMessage, notificationAttachment.getTargetNicks().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) {
                    //成员退出
                    chatRoomMemberExit(((ChatRoomNotificationAttachment) attachment).getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomManagerAdd) {
                    //增加管理员
                    addManagerMember(((ChatRoomNotificationAttachment) attachment).getTargets().get(0), null);
                } else if (attachment.getType() == NotificationType.ChatRoomManagerRemove) {
                    //移除管理员
                    removeManagerMember(((ChatRoomNotificationAttachment) attachment).getTargets().get(0), true);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberBlackAdd) {
                    //添加为黑名单
                    noticeChatMemberBlackAdd(((ChatRoomNotificationAttachment) attachment).getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMyRoomRoleUpdated) {
                    // The extension is taken from the attachment when it is a queue-change
                    // attachment, and otherwise from the sender extension. When one is found, the
                    // sender's seated member gets it and event 32 is posted.
                    ChatRoomMessageExtension chatRoomMessageExtension = chatRoomMessage.getChatRoomMessageExtension();
                    Map<String, Object> map = null;
                    if (attachment instanceof ChatRoomQueueChangeAttachment) {
                        map = ((ChatRoomQueueChangeAttachment) attachment).getExtension();
                    }
                    if (map == null && chatRoomMessageExtension != null) {
                        map = chatRoomMessageExtension.getSenderExtension();
                    }
                    //更新麦上成员的扩展信息
                    if (map != null) {
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(
                                chatRoomMessage.getFromAccount(), map);
                        noticeQueueMemberInfoUpdate();
                    }
                }

            } else if ((chatRoomMessage.getMsgType()) == MsgTypeEnum.custom) {

                // The attachment is used in two ways: as a MsgAttachment for subclass-specific
                // casts in the cases below, and as a CustomAttachment for its first and second
                // codes.
                MsgAttachment chatMessagesCustomAttachment = chatRoomMessage.getAttachment();
                if (chatMessagesCustomAttachment == null) {
                    return;
                }
                CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
                //自定义消息
                if (customAttachment.getFirst() == 1
                        || customAttachment.getFirst() == 3
                        || customAttachment.getFirst() == 2
                        || customAttachment.getFirst() == 16
                        || customAttachment.getFirst() == 12
                        || customAttachment.getFirst() == 18) {

                    addMessages(chatRoomMessage);
                }
                int second = customAttachment.getSecond();
                LogUtils.d(TAG, ": chatRoomMessages---custom--second=" + second);
                switch (customAttachment.getFirst()) {
                    // Queue messages compare the attachment uid, as a string, with the current
                    // uid, so only the targeted user reacts to an invite (81) or a kick-down (82).
                    // A kick-down is also displayed to everyone, where checkNoNeedMsg hides it if
                    // targetNick is empty.
                    case 8:
                        //队列
                        //mic 上麦相关
                        RoomQueueMsgAttachment queueMsgAttachment = (RoomQueueMsgAttachment) chatMessagesCustomAttachment;
                        long currentUid = AuthModel.get().getCurrentUid();
                        if (customAttachment.getSecond() == 81) {
                            //邀请上麦
                            if (Objects.equals(queueMsgAttachment.uid, String.valueOf(currentUid))) {
                                noticeInviteUpMic(queueMsgAttachment.micPosition, queueMsgAttachment.uid);
                            }
                        } else if (customAttachment.getSecond() == 82) {
                            if (Objects.equals(queueMsgAttachment.uid, String.valueOf(currentUid))) {
                                //自己被踢下麦
                                int micPosition = AvRoomDataManager.get().getMicPosition(currentUid);
                                noticeKickDownMic(micPosition);
                            }
                            addMessages(chatRoomMessage);
                        }
                        break;
                    // Case 3 has no break and falls through into 12, so both codes are cached as
                    // gift messages.
                    case 3:
                        //礼物
                    case 12:
                        cachedMessages.add(chatRoomMessage);
                        isGiftMessage = true;
                        break;
                    case 9:
                        //表情
                        cachedMessages.add(chatRoomMessage);
                        isDynamicFaceMessage = true;
                        break;
                    // Only second 159, the code that sendCarPlayRoomMsgBySdk builds, posts event
                    // 33 with the car attachment.
                    case 15: {
                        //座驾进场
                        CarAttachment carAttachment = (CarAttachment) chatMessagesCustomAttachment;
                        if (second == 159) {
                            noticeCarMemberIn(carAttachment, chatRoomMessage);
                        }
                        break;
                    }
                    // The local magic list is reloaded, fire-and-forget, for every first-16
                    // message. Second 161 posts a single-target magic as event 39 and 162 an
                    // all-mic magic as event 40, and handleMagicGiftValue runs for every second.
                    case 16:
                        MagicModel.get().getLocalMagicList().subscribe();
                        if (second == 161) {
                            // 魔法表情
                            MagicAttachment magicAttachment = (MagicAttachment) chatMessagesCustomAttachment;
                            noticeReceivedSingleMagic(magicAttachment);
                        } else if (second == 162) {
                            MagicAllMicAttachment magicAllMicAttachment = (MagicAllMicAttachment) chatMessagesCustomAttachment;
                            noticeReceivedAllMicMagic(magicAllMicAttachment);
                        }
                        MagicModel.get().handleMagicGiftValue(customAttachment);
                        break;
                    case 18:
                        // Seconds 181 and 182 match the notices built by kickMemberFromRoomBySdk
                        // and the message-returning markBlackListBySdk. Both post event 40
                        // carrying the queue attachment.
                        if (second == 181) {
                            noticeReceivedKickRoom((RoomQueueMsgAttachment) chatMessagesCustomAttachment);
                        } else if (second == 182) {
                            noticeReceivedAddBlack((RoomQueueMsgAttachment) chatMessagesCustomAttachment);
                        }
                        break;
                    case 20: {
                        // Second 202 is displayed only when the current room's audio quality is 2.
                        // Second 201 adds a local tip only when mIsNeedGiftEffect is false. Second
                        // 206 flips the stored PK_ROOM_INVITE flag and displays the message. The
                        // separate if below then sends 204 to the tips handling, and every other
                        // second, including 201, 202 and 206, to noticeUpdateRoomInfo as event 3.
                        if (second == 202 && AvRoomDataManager.get().mCurrentRoomInfo != null
                                && AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() == 2) {
                            addMessages(chatRoomMessage);
                        } else if (second == 201) {
                            if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
                                ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage("礼物特效");
                                message.setContent("礼物特效");
                                addMessages(message);
                            }
                        } else if (second == 206) {
                            // The flag is flipped on every receipt, whatever the payload says.
                            // Starting from the default true, one 206 leaves false and a second
                            // 206 restores true.
                            boolean bAcceptPKInvite = (boolean) SharedPreferenceUtils.get("PK_ROOM_INVITE", true);
                            SharedPreferenceUtils.put("PK_ROOM_INVITE", !bAcceptPKInvite);
                            addMessages(chatRoomMessage);
                        }
                        if (second == 204) {
                            RoomTipsAttachment attachment = (RoomTipsAttachment) chatMessagesCustomAttachment;
                            String noticeTips = null;
                            // A tipsType of 1 aimed at the current user only shows a toast. Roles
                            // 1 and 2 update mOwnerMember when the current user is the target, and
                            // always register the target as a manager. Any other case toasts a
                            // non-empty targetToast to the target. In every 204 case the message
                            // is displayed afterwards.
                            if (attachment.getTipsType() == 1 && AuthModel.get().getCurrentUid() == attachment.getTargetUid()) {
                                ToastUtils.show(attachment.getTargetToast());
                            } else if (attachment.getRole() == 1 || attachment.getRole() == 2) {
                                //房间超级管理员和房间管理员
                                if (AuthModel.get().getCurrentUid() == attachment.getTargetUid()) {
                                    AvRoomDataManager.get().mOwnerMember.setRoomMemberType(attachment.getRole());
                                    // The tip is chosen from the role just stored: 1 gives the
                                    // super-admin text and 2 the admin text.
                                    noticeTips = AvRoomDataManager.get().mOwnerMember.getRoomMemberType() == 1 ? "你被设置为房间超级管理员" : "你被设置为房间管理员";
                                }
                                // The target uid, as a string, is the account that
                                // addManagerMember fetches and adds to the admin list.
                                addManagerMember("" + attachment.getTargetUid(), noticeTips);
                            } else {
                                if (!TextUtils.isEmpty(attachment.getTargetToast()) && AuthModel.get().getCurrentUid() == attachment.getTargetUid()) {
                                    ToastUtils.show(attachment.getTargetToast());
                                }
                            }
                            addMessages(chatRoomMessage);
                        } else {
                            noticeUpdateRoomInfo(customAttachment);
                        }
                        break;
                    }
                    case 46:
                        // A system-message attachment is displayed only when its text is
                        // non-empty.
                        if (!TextUtils.isEmpty(((RoomSysMsgAttachment) chatRoomMessage.getAttachment()).getMsg())) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 26:
                        //宝箱相关通知
                        switch (second) {
                            // Only the user whose uid matches acts on 261. Each prize in msgList
                            // is re-wrapped into its own 26/261 attachment carrying one prize, the
                            // same uid and the same box type, and shown as a separate local line,
                            // so three prizes become three lines. The rebuilt messages are
                            // addressed to the current room id but never sent.
                            case 261:
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxPrizeAttachment) chatRoomMessage.getAttachment()).getUid()) {
                                    RoomBoxPrizeAttachment message = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
                                    ArrayList<PrizeBean> msgList = message.getMsgList();
                                    if (msgList != null && !msgList.isEmpty()) {
                                        for (int i = 0; i < msgList.size(); i++) {
                                            PrizeBean prizeBean = msgList.get(i);
                                            RoomBoxPrizeAttachment attachment = new RoomBoxPrizeAttachment(26, 261);
                                            attachment.setUid(message.getUid());
                                            ArrayList<PrizeBean> list = new ArrayList<>();
                                            list.add(prizeBean);
                                            attachment.setMsgList(list);
                                            attachment.setBoxType(message.boxType);
                                            ChatRoomMessage chatRoomMessage1 = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                                            addMessages(chatRoomMessage1);
                                        }
                                    }
                                }
                                break;
                            // Seconds 262 to 264 share one pattern. They skip when the message is
                            // not marked sendMessage and belongs to another user, or when the room
                            // has box messages closed. Otherwise they split the prizes per line as
                            // 261 does.
                            case 262:
                                RoomBoxPrizeAttachment message = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
                                if (!message.sendMessage && message.uid != AuthModel.get().getCurrentUid()) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                    break;
                                }
                                ArrayList<PrizeBean> msgList = message.getMsgList();
                                if (msgList != null && !msgList.isEmpty()) {
                                    for (int i = 0; i < msgList.size(); i++) {
                                        PrizeBean prizeBean = msgList.get(i);
                                        RoomBoxPrizeAttachment attachment = new RoomBoxPrizeAttachment(26, 262);
                                        attachment.setUid(message.getUid());
                                        ArrayList<PrizeBean> list = new ArrayList<>();
                                        list.add(prizeBean);
                                        attachment.setMsgList(list);
                                        attachment.setBoxType(message.boxType);
                                        ChatRoomMessage chatRoomMessage1 = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                                        addMessages(chatRoomMessage1);
                                    }
                                }
                                break;
                            case 263:
                                // message and msgList were declared in case 262 and are reused
                                // here because all switch cases share one scope. Each case
                                // reassigns them before use.
                                message = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
                                if (!message.sendMessage && message.uid != AuthModel.get().getCurrentUid()) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                    break;
                                }
                                msgList = message.getMsgList();
                                if (msgList != null && !msgList.isEmpty()) {
                                    for (int i = 0; i < msgList.size(); i++) {
                                        PrizeBean prizeBean = msgList.get(i);
                                        RoomBoxPrizeAttachment attachment = new RoomBoxPrizeAttachment(26, 263);
                                        attachment.setUid(message.getUid());
                                        ArrayList<PrizeBean> list = new ArrayList<>();
                                        list.add(prizeBean);
                                        attachment.setMsgList(list);
                                        attachment.setBoxType(message.boxType);
                                        ChatRoomMessage chatRoomMessage1 = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                                        addMessages(chatRoomMessage1);
                                    }
                                }
                                break;
                            case 264:
                                message = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
                                if (!message.sendMessage && message.uid != AuthModel.get().getCurrentUid()) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                    break;
                                }
                                msgList = message.getMsgList();
                                if (msgList != null && !msgList.isEmpty()) {
                                    for (int i = 0; i < msgList.size(); i++) {
                                        PrizeBean prizeBean = msgList.get(i);
                                        RoomBoxPrizeAttachment attachment = new RoomBoxPrizeAttachment(26, 264);
                                        attachment.setUid(message.getUid());
                                        ArrayList<PrizeBean> list = new ArrayList<>();
                                        list.add(prizeBean);
                                        attachment.setMsgList(list);
                                        attachment.setBoxType(message.boxType);
                                        ChatRoomMessage chatRoomMessage1 = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                                        addMessages(chatRoomMessage1);
                                    }
                                }
                                // Only 264 also posts event 49 with the original message, and only
                                // after passing the same two checks.
                                noticeRoomEvent(chatRoomMessage, 49);
                                break;
                            case 265:
                                //提示用户领取
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxGiftAttachment) chatRoomMessage.getAttachment()).getUid()) {
                                    noticeRoomEvent(chatRoomMessage, 50);
                                }
                                break;
                            case 266:
                                // Second 266 is both displayed and cached for GiftModel through
                                // the gift flag.
                                cachedMessages.add(chatRoomMessage);
                                addMessages(chatRoomMessage);
                                isGiftMessage = true;
                                break;
                            // Second 267 is displayed and posts event 60, 268 only posts event 61,
                            // and 269 is displayed and posts event 62.
                            case 267:
                                addMessages(chatRoomMessage);
                                noticeBoxCritAct(chatRoomMessage, 60);
                                break;
                            case 268:
                                noticeBoxCritAct(chatRoomMessage, 61);
                                break;
                            case 269:
                                addMessages(chatRoomMessage);
                                noticeBoxCritAct(chatRoomMessage, 62);
                                break;
                            case 270:
                                // Second 270 uses the same sender and box-closed checks as 262,
                                // then posts event 53 without displaying anything.
                                message = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
                                if (!message.sendMessage && message.uid != AuthModel.get().getCurrentUid()) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                    break;
                                }
                                noticeRoomEvent(chatRoomMessage, 53);
                                break;
                            case 271:
                                noticeTurntableNoticeMsg(chatRoomMessage);
                                break;
                        }
                        break;
                    case 42:
                        // The instanceof check makes a mismatched attachment a no-op instead of a
                        // ClassCastException. updateRoomGiftValue receives true as its second
                        // argument.
                        if (second == 421 && chatRoomMessage.getAttachment() instanceof RoomGiftValueAttachment) {
                            //房间礼物值
                            RoomGiftValueAttachment attachment = (RoomGiftValueAttachment) chatRoomMessage.getAttachment();
                            if (attachment.getRoomGiftValue() != null) {
                                GiftValueMrg.get().updateRoomGiftValue(attachment.getRoomGiftValue(), true);
                            }
                        }
                        break;
                    case 43:
                        // Second 431 copies nick, gender and avatar into AvRoomDataManager and
                        // posts event 70 through sendLeaveModeEvent, the same path that
                        // leaveModeMessage takes locally on the sending side.
                        if (second == 431) {
                            LeaveModeAttachment attachment = (LeaveModeAttachment) chatRoomMessage.getAttachment();
                            String avatar = attachment.avatar;
                            String nick = attachment.nick;
                            int gender = attachment.gender;
                            sendLeaveModeEvent(nick, gender, avatar);
                        }
                        break;
                    case 45:
                        if (second == 451) {
                            noticeBoxCatAct(chatRoomMessage, 71);
                        }
                        break;
                    case 50:
                        // Second 501 posts the red-packet info object on RxBus, and 502 is only
                        // displayed.
                        if (second == 501) {
                            RedPacket3Attachment msg = (RedPacket3Attachment) chatRoomMessage.getAttachment();
                            RxBus.get().post(msg.getRedPacketInfo());
                        } else if (second == 502) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 53:
                        // Seconds 531, 532 and 534 become events 82, 83 and 84 carrying the
                        // level-up attachment. Second 535 posts event 87, and 536 posts event 536,
                        // both with the message.
                        if (second == 531) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 82);
                        } else if (second == 532) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 83);
                        } else if (second == 534) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 84);
                        } else if (second == 535) {
                            GuestCardAttachment guestCardAttachment = (GuestCardAttachment) chatRoomMessage.getAttachment();
                            noticeRoomEvent(chatRoomMessage, 87);
                        } else if (second == 536) {
                            noticeRoomEvent(chatRoomMessage, 536);
                        }
                        break;
                    case 61:
                        //房间PK状态
                        if (second == 610 || second == 611 || second == 612 || second == 613
                                || second == 614 || second == 615 || second == 616) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                            noticePKEvent(chatRoomMessage, second);
                            if (second == 614) {
                                addMessages(chatRoomMessage);
                            }
                        }
                        break;
                    case 62:
                        // Seconds 620 and 622 only reach the PK stream, while 621 is also
                        // displayed.
                        if (second == 620) {
                            noticePKEvent(chatRoomMessage, 620);
                        } else if (second == 622) {
                            noticePKEvent(chatRoomMessage, 622);
                        } else if (second == 621) {
                            noticePKEvent(chatRoomMessage, 621);
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 63:
                        //跨房PK邀请，只有管理员处理
                        if (!AvRoomDataManager.get().isManager()) {
                            break;
                        }
                        if (((SpanRoomInviteAttachment) chatMessagesCustomAttachment).getInviteBean().getTargetRoomUid()
                                .equals("" + AvRoomDataManager.get().getRoomUid())
                                && (Boolean) SharedPreferenceUtils.get("PK_ROOM_INVITE", true)) {
                            noticeRoomEvent(chatRoomMessage, 631);
                        }
                        break;
                    case 89:
                        // Second 890 goes to the main room stream as event 89, and 891 goes to the
                        // turntable stream.
                        if (second == 890) {
                            noticeRoomEvent(chatRoomMessage, 89);
                        } else if (second == 891) {
                            noticeTurntableJoyTimeMsg(chatRoomMessage);
                        }
                        break;
                    case 90:
                        noticePKBanner(chatRoomMessage);
                        break;
                    case 700: {
                        // When the current user is the target, 7005 and 7004 show toasts and any
                        // other second posts an event numbered by that second, with the sender uid
                        // as account. Otherwise only 7006 is handled, with one toast for each
                        // entry of targetUids equal to the current uid.
                        InvitePkAttachment invitePkAttachment = (InvitePkAttachment) chatMessagesCustomAttachment;
                        if (Objects.equals("" + invitePkAttachment.dataInfo.getTargetUid(),
                                String.valueOf(AuthModel.get().getCurrentUid()))) {
                            if (second == 7005) {
                                ToastUtils.show("参加PK资格已被取消");
                            } else if (second == 7004) {
                                ToastUtils.show("该PK已失效");
                            } else {
                                noticeRoomEvent(chatRoomMessage, second, invitePkAttachment.dataInfo.getSendUid());
                            }
                        } else if (second == 7006) {
                            String[] targetUids = invitePkAttachment.getDataInfo().getTargetUids();
                            for (int i = 0; i < targetUids.length; i++) {
                                if (Objects.equals(targetUids[i], String.valueOf(AuthModel.get().getCurrentUid()))) {
                                    ToastUtils.show("PK已取消~！");
                                }
                            }
                        }
                        break;
                    }
                    case 800:
                        //成员退出房间
                        chatRoomMemberQuit(((RoomQuitAttachment) chatMessagesCustomAttachment).getUid());
                        break;
                }
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                // Plain text messages are displayed without further checks beyond checkNoNeedMsg.
                addMessages(chatRoomMessage);
            }
        }
        //处理缓存的信息
        if (isDynamicFaceMessage) {
            DynamicFaceModel.get().onReceiveChatRoomMessages(cachedMessages);
        }
        if (isGiftMessage) {
            GiftModel.get().onReceiveChatRoomMessages(cachedMessages);
        }
    }

    private void noticeTurntableNoticeMsg(ChatRoomMessage chatRoomMessage) {
        getTurnTableJoyTimeEventObservable().onNext(new RoomEvent().setEvent(271).setChatRoomMessage(chatRoomMessage));
    }

    private void noticeTurntableJoyTimeMsg(ChatRoomMessage chatRoomMessage) {
        getTurnTableJoyTimeEventObservable().onNext(new RoomEvent().setEvent(891).setChatRoomMessage(chatRoomMessage));
    }

    /**
     * Sets the static AvRoomModel.isH5Close flag from h5RunClose == 1 and posts the same boolean
     * on EventBus.
     */
    private void changeH5RunCanOpen(H5RunAttachment h5RunAttachment) {
        AvRoomModel.isH5Close = (h5RunAttachment.h5RunClose == 1);
        EventBus.getDefault().post(new CloseH5BeanEvent(h5RunAttachment.h5RunClose == 1));
    }

    /**
     * When openRobot is true, shows a local 2/23 tip carrying the entering nick. Nothing is sent
     * to the room.
     */
    private void addRobotWelcome(String nick) {
        if (AvRoomDataManager.get().openRobot()) {
            RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 23);
            roomTipAttachment.setNick(nick);
            addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), roomTipAttachment));
        }
    }

    /**
     * 发送收藏房间的提示
     */
    public void sendFavorites() {
        // Sends a 2/28 tip with the logged-in nick and uid, and shows it locally only after a
        // successful send; a failure is ignored. getCacheLoginUserInfo is dereferenced, so it must
        // not return null here.
        RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 28);
        roomTipAttachment.setNick(UserModel.get().getCacheLoginUserInfo().getNick());
        roomTipAttachment.setUid(AuthModel.get().getCurrentUid());
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), roomTipAttachment);
        sendChatRoomMessage(chatRoomMessage, new NetCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                addMessages(data);
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * Local-only 2/26 welcome line for the current room id.
     */
    private void addWelcome(String nick) {
        RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 26);
        roomTipAttachment.setNick(nick);
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), roomTipAttachment));
    }

    private void noticeRoomLevelUpgrade(@NonNull LevelUpAttachment levelUpAttachment, int event) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(event).setCustomAttachment(levelUpAttachment));
    }

    /**
     * Removing the record resets the 60-second repeat-entry window that chatRoomMemberIn checks
     * for this account.
     */
    private void chatRoomMemberQuit(String account) {
        AvRoomDataManager.get().userEnterRecord.remove(account);
    }

    /**
     * 成员进入房间
     */
    @SuppressLint("CheckResult")
    private void chatRoomMemberIn(String account, ChatRoomMessage chatRoomMessage, String nick) {
        // Returns early when no room extension for the account can be found in the message. An
        // entry less than 60,000 ms after the recorded one is ignored: entries at 0 s and 45 s
        // announce once, while entries at 0 s and 70 s announce twice.
        if (NobleUtil.getRoomExtension(chatRoomMessage, account) == null) {
            return;
        }
        //同一用户一分钟内重复进房不再提示
        if (AvRoomDataManager.get().userEnterRecord.containsKey(account)
                && System.currentTimeMillis() - AvRoomDataManager.get().userEnterRecord.get(account).longValue() < 60 * 1000) {
            return;
        }
        // The time is recorded before the one-second throttle below, so an entry that is throttled
        // still starts a new 60-second window.
        AvRoomDataManager.get().userEnterRecord.put(account, System.currentTimeMillis());
        // Event 22 is posted for every entry that is not a repeat, even when the display line
        // below is throttled.
        noticeRoomMemberChange(true, account, chatRoomMessage);
        int wealthLevel = NumberUtils.toInt(NobleUtil.getLevel("wealthLevelSeq", chatRoomMessage));
        long currentTimeMillis = System.currentTimeMillis();
        //一秒内只展示一条低等级用户的进房消息
        if (currentTimeMillis - lastClickTime <= 1000 && wealthLevel < 2) {
            return;
        }
        lastClickTime = currentTimeMillis;
        // addMessagesImmediately delivers the entry line as event 3 on the room stream rather than
        // on the message Flowable.
        addMessagesImmediately(!needToHideEnterMessage(chatRoomMessage) ? chatRoomMessage : null);
        // Event 30 follows 500 ms later on the schedulers chosen by RxHelper. The subscription is
        // not kept, hence the CheckResult suppression.
        Single.just("")
                .delay(500L, TimeUnit.MILLISECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(delayed -> getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(30).setChatRoomMessage(chatRoomMessage)));
        addRobotWelcome(nick);
    }

    /**
     * 成员退出房间
     */
    private void chatRoomMemberExit(String account) {
        // Ignored when there is no current room. If the account is on mic, the first seat holding
        // it is emptied and event 6 is posted with that seat key. Then the account's first entry
        // in mRoomAllMemberList is removed and event 23 is posted. Long.valueOf throws
        // NumberFormatException for a non-numeric account.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (AvRoomDataManager.get().isOnMic(Long.valueOf(account).longValue())) {
            SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
            int size = mMicQueueMemberMap.size();
            for (int i = 0; i < size; i++) {
                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                if (roomQueueInfo.mChatRoomMember != null
                        && Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), account)) {
                    roomQueueInfo.mChatRoomMember = null;
                    // keyAt(i) is the seat key, not the loop index; the two differ when the sparse
                    // array has gaps.
                    noticeDownMic(String.valueOf(mMicQueueMemberMap.keyAt(i)), account);
                    break;
                }
            }
        }
        ListIterator<ChatRoomMember> iterator = AvRoomDataManager.get().mRoomAllMemberList.listIterator();
        while (iterator.hasNext()) {
            if (Objects.equals(iterator.next().getAccount(), account)) {
                iterator.remove();
                break;
            }
        }
        noticeRoomMemberChange(false, account, null);
    }

    /**
     * 单个麦位信息更新
     */
    private void roomQueueMicUpdate(Map<String, Object> extension, Gson gson) {
        // Parses a single RoomMicInfo from the "micInfo" string and replaces the mic info of the
        // seat at its position; unknown positions are ignored. When isOwner holds for the seat's
        // account, the RTC role is set to 1, and local audio is muted if mIsNeedOpenMic is false
        // or the seat is mic-muted.
        String micInfo = (String) extension.get("micInfo");
        if (TextUtils.isEmpty(micInfo)) {
            return;
        }
        RoomMicInfo roomMicInfo = gson.fromJson(micInfo, RoomMicInfo.class);
        if (roomMicInfo == null) {
            return;
        }
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(roomMicInfo.getPosition());
        if (roomQueueInfo == null) {
            return;
        }
        roomQueueInfo.mRoomMicInfo = roomMicInfo;
        if (roomQueueInfo.mChatRoomMember != null
                && AvRoomDataManager.get().isOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
            RtcEngineManager.get().setRole(1);
            RtcEngineManager.get().setMuteLocalAudio(!AvRoomDataManager.get().mIsNeedOpenMic
                    || roomQueueInfo.mRoomMicInfo.isMicMute());
        }
        // Event 7 carries position + 1, so seat key 0 is reported as 1, as the
        // noticeMicPosStateChange doc describes.
        noticeMicPosStateChange(roomMicInfo.getPosition() + 1, roomQueueInfo);
    }

    /**
     * 全部麦位信息更新
     */
    private void roomQueueAllMicUpdate(Map<String, Object> extension, Gson gson) {
        // micInfo is a JSON object that maps seat keys to JSON strings of RoomMicInfo, such as
        // {"0":"{...}","1":"{...}"}. Each known seat gets its mic info replaced, and
        // Integer.valueOf throws on a non-numeric key.
        String micInfo = (String) extension.get("micInfo");
        if (TextUtils.isEmpty(micInfo)) {
            return;
        }
        Map<String, String> micInfoMap = gson.fromJson(micInfo, new TypeToken<Map<String, String>>() {
        }.getType());
        for (Map.Entry<String, String> entry : micInfoMap.entrySet()) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap
                    .get(Integer.valueOf(entry.getKey()).intValue());
            if (roomQueueInfo != null) {
                roomQueueInfo.mRoomMicInfo = gson.fromJson(entry.getValue(), RoomMicInfo.class);
            }
        }
        // A single event 7 with position 0 and an empty RoomQueueInfo is posted for the whole
        // update, instead of one event per seat.
        noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
    }

    /**
     * The "type" value selects the handler: 1 for room info, 2 for a single seat, 3 for all seats;
     * other values are ignored. The unboxing cast throws when "type" is absent or is not an
     * Integer.
     */
    private void chatRoomInfoUpdate(ChatRoomMessage chatRoomMessage) {
        Map<String, Object> extension = ((ChatRoomNotificationAttachment) chatRoomMessage.getAttachment()).getExtension();
        if (extension == null) {
            return;
        }
        Gson gson = new Gson();
        int type = (Integer) extension.get("type");
        if (type == 2) {
            roomQueueMicUpdate(extension, gson);
        } else if (type == 1) {
            roomInfoUpdate(extension, gson);
        } else if (type == 3) {
            roomQueueAllMicUpdate(extension, gson);
        }
    }

    /**
     * Replaces the whole mCurrentRoomInfo with the parsed object instead of merging fields, then
     * posts event 10 with it.
     */
    private void roomInfoUpdate(Map<String, Object> extension, Gson gson) {
        String roomInfoStr = (String) extension.get("roomInfo");
        LogUtils.i(TAG, "房间信息更新:roomInfoUpdate " + roomInfoStr);
        if (TextUtils.isEmpty(roomInfoStr)) {
            return;
        }
        RoomInfo roomInfo = gson.fromJson(roomInfoStr, RoomInfo.class);
        if (roomInfo != null) {
            AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
            noticeRoomInfoUpdate(roomInfo);
        }
    }

    /**
     * 麦序队列变化
     */
    private void chatRoomQueueChangeNotice(ChatRoomMessage chatRoomMessage) {
        // In queue notifications the key is the seat position and the content is a JSON
        // description of the member. POLL empties the seat, and OFFER fills it together with the
        // sender extension; other change types are ignored.
        ChatRoomQueueChangeAttachment roomQueueChangeAttachment = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
        String content = roomQueueChangeAttachment.getContent();
        String key = roomQueueChangeAttachment.getKey();
        LogUtils.d(TAG, "chatRoomQueueChangeNotice: type=" + roomQueueChangeAttachment.getChatRoomQueueChangeType()
                + ",key=" + key + ",content=" + content);
        switch (roomQueueChangeAttachment.getChatRoomQueueChangeType()) {
            case POLL:
                //下麦
                downMicroQueue(key);
                break;
            case OFFER:
                //上麦
                upMicroQueue(content, key, chatRoomMessage.getChatRoomMessageExtension().getSenderExtension());
                break;
            default:
                break;
        }
    }

    /**
     * Posts event 1, then restarts the per-minute statistics loop. removeMessages(0) comes first
     * so that repeated joins do not stack several loops. EVENT_OPENROOM is started under one label
     * when the room's uid equals the current uid, and always under a second label.
     */
    public void joinAvRoom() {
        //发送统计数据
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        noticeEnterMessages();
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 60 * 1000);
        if (mCurrentRoomInfo != null) {
            long currentUid = AuthModel.get().getCurrentUid();
            if (mCurrentRoomInfo.getUid() == currentUid) {
                //自己的房间
                StatisticManager.Instance().onEventStart(BasicConfig.INSTANCE.getAppContext(),
                        StatisticsProtocol.Event.EVENT_OPENROOM, "开房");
            }
        }

        StatisticManager.Instance().onEventStart(BasicConfig.INSTANCE.getAppContext(),
                StatisticsProtocol.Event.EVENT_OPENROOM, "进入房间");
    }

    /**
     * Each message sends one statistics report and schedules the next one 60,000 ms later, so once
     * started the loop continues until removeMessages(0) is called; joinAvRoom is the only caller
     * that does so here.
     */
    private static class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            get().sendStatistics();
            sendEmptyMessageDelayed(0, 60 * 1000);
        }
    }

    /**
     * The no-arg Handler constructor binds to the Looper of the thread running the singleton's
     * construction, so the first call to get() must come from a thread that has a Looper.
     */
    private MessageHandler handler = new MessageHandler();
    /**
     * Time of the last entry line shown by chatRoomMemberIn. It starts at 0, so the first entry is
     * always shown.
     */
    private long lastClickTime;


    /**
     * 主动拉取历史信息
     */
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String sessionId, long time, int limit) {
        // Returns the SDK future for at most limit older text messages before time. No callback is
        // attached here; the caller sets one.
        return NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(sessionId, time, limit, QueryDirectionEnum.QUERY_OLD,
                new MsgTypeEnum[]{MsgTypeEnum.text});
    }

    /***************************   发送聊天消息   *******************************************************************************************************/

    /**
     * 聊天室动作提示消息
     */
    public Single<ChatRoomMessage> sendChatRoomTipMsg(long targetUid, int actionType) {
        // Needs a current room and cached user info for both the current user and the target;
        // otherwise it returns an error Single and sends nothing. It builds a 2/actionType tip
        // with both uids and nicks and sends it without local saving.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        long myUid = AuthModel.get().getCurrentUid();
        UserInfo myUserInfo = UserModel.get().getCacheUserInfoByUid(myUid);
        if (roomInfo == null || targetUserInfo == null || myUserInfo == null) {
            return Single.error(new Exception("roomInfo or userInfo or myUserInfo is null !"));
        }

        RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, actionType);
        roomTipAttachment.setUid(myUid);
        roomTipAttachment.setNick(myUserInfo.getNick());
        roomTipAttachment.setTargetUid(targetUid);
        roomTipAttachment.setTargetNick(targetUserInfo.getNick());


        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage("" + roomInfo.getRoomId(), roomTipAttachment);
        return sendChatRoomMessage(chatRoomMessage, false);
    }

    /**
     * 聊天室文本消息
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomUid, String message) {

        // Null, empty or whitespace-only text fails at once with ErrorThrowable.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        }

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomUid), message);
        // roomUid serves as the chat-room session id, and the message passes through
        // AntiSpamUtil.getMsg before the send.
        return sendChatRoomMessage(AntiSpamUtil.getMsg(chatRoomMessage), false);
    }

    public Single<ChatRoomMessage> sendTextMsg(long roomUid, String message, boolean isPg, long targetUid) {

        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        }

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomUid), message);

        // When the local anti-spam check flags the text, the AntiSpamUtil.getMsg version is sent
        // and isPg is not consulted. Otherwise, when isPg is true, the text message is replaced by
        // a 2/27 tip carrying the text and the target uid.
        if (AntiSpamUtil.checkLocalAntiSpam(chatRoomMessage)) {
            return sendChatRoomMessage(AntiSpamUtil.getMsg(chatRoomMessage), false);
        }

        if (isPg) {
            RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 27);
            roomTipAttachment.setUid(AuthModel.get().getCurrentUid());
            roomTipAttachment.setTargetUid(targetUid);
            roomTipAttachment.setContent(message);


            chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomTipAttachment);
        }
        return sendChatRoomMessage(chatRoomMessage, false);
    }

    /**
     * 聊天室 欢迎 提示
     */
    public void sendWelcomeMsg(String targetNick, long targetUid) {
        // Sends a 2/24 tip whose welcome line comes from randWelcome, and shows it locally only
        // after a successful send.
        String welcome = randWelcome();
        RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 24);
        roomTipAttachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
        roomTipAttachment.uid = AuthModel.get().getCurrentUid();
        roomTipAttachment.targetNick = targetNick;
        roomTipAttachment.targetUid = targetUid;
        roomTipAttachment.welcome = welcome;


        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                        "" + AvRoomDataManager.get().getRoomId(),
                        roomTipAttachment);
        sendChatRoomMessage(chatRoomMessage, new NetCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                addMessages(data);
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * 房间退出的通知
     */
    public void sendRoomQuitMsg(String roomUid, NetCallback<ChatRoomMessage> netCallback) {
        // Sends 800/800 with the current uid. Receivers route first 800 to chatRoomMemberQuit,
        // which clears the sender's entry record.
        RoomQuitAttachment attachment = new RoomQuitAttachment(800, 800);
        attachment.setUid("" + AuthModel.get().getCurrentUid());
        ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomUid, attachment);
        sendChatRoomMessage(roomMessage, netCallback);


    }

    private String randWelcome() {
        String[] welcomes = {
                "，欢迎小可爱、(*^▽^*)，",
                "，欢迎小可爱闪亮登场，",
                "，欢迎你的到来~~(*^▽^*)，",
                "，,终于等到你啦,交个朋友好吗 (〃'▽'〃)，",
                "，小可爱，你来啦，我们等你很久了(〃'▽'〃) ，",
                "，热烈鼓掌欢迎(〃'▽'〃)，"};
        // 随机取一条欢迎语
        int rand = new Random().nextInt(6);
        return welcomes[rand];
    }


    /***************************   设置聊天队列（上麦，下麦）   *******************************************************************************************************/


    private void downMicroQueue(String account) {
        // The account argument is the queue key, which is the seat position as text such as "3",
        // and parseInt throws on a non-numeric key. When isOwner holds for the leaving member, a
        // running countdown is stopped and the RTC role is set to 2 before the seat is emptied.
        // Event 6 and the gift-value down-mic handling follow.
        SparseArray<RoomQueueInfo> mMicQueueMemberMap =
                AvRoomDataManager.get().mMicQueueMemberMap;
        //成员数据为空
        if (TextUtils.isEmpty(account) || mMicQueueMemberMap == null) {
            return;
        }
        int micPosition = Integer.parseInt(account);
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(micPosition);
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
            return;
        }
        String leaveUser = roomQueueInfo.mChatRoomMember.getAccount();
        if (AvRoomDataManager.get().isOwner(leaveUser)) {
            if (AvRoomDataManager.get().isStartCountdown()) {
                AvRoomModel.get().stopCountdown().subscribe();
            }
            RtcEngineManager.get().setRole(2);
        }
        roomQueueInfo.mChatRoomMember = null;
        noticeDownMic(account, leaveUser);
    }

    /**
     * Synchronized because seat changes mutate the shared mMicQueueMemberMap. Empty content only
     * sets the RTC role to 2. Otherwise the parsed member is first removed from every seat it
     * holds, a different occupant of the target seat is reported with event 25, and the member,
     * carrying the sender extension, is placed on the seat.
     */
    private synchronized void upMicroQueue(String data, String account, Map<String, Object> map) {
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (!TextUtils.isEmpty(data)) {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(data);
            JsonObject obj = jsonElement.getAsJsonObject();
            if (obj != null) {
                int micPosition = Integer.parseInt(account);
                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(micPosition);
                if (roomQueueInfo == null) {
                    return;
                }
                ChatRoomMember member = parseChatRoomMember(obj, roomQueueInfo);
                int size = mMicQueueMemberMap.size();
                if (size > 0) {
                    // setMuteRemoteAudioWithUid(…, false) is called for every seat in the loop,
                    // including seats whose member is null.
                    for (int i = 0; i < size; i++) {
                        RoomQueueInfo roomQueueInfoByMicPosition = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                        if (roomQueueInfoByMicPosition.mChatRoomMember != null
                                && Objects.equals(roomQueueInfoByMicPosition.mChatRoomMember
                                .getAccount(), member.getAccount())) {
                            roomQueueInfoByMicPosition.mChatRoomMember = null;
                        }
                        RtcEngineManager.get().setMuteRemoteAudioWithUid(roomQueueInfoByMicPosition.mChatRoomMember, false);
                    }
                }
                //在麦上
                if (roomQueueInfo.mChatRoomMember != null && !Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), member.getAccount())) {
                    //需要剔除麦上原来的用户
                    noticeDownCrowdedMic(micPosition, roomQueueInfo.mChatRoomMember.getAccount());
                }
                LogUtils.d(TAG, ": micPosition=" + micPosition + "，--chatRoomMember nick=" + member.getNick());
                member.setExtension(map);
                roomQueueInfo.mChatRoomMember = member;
                RtcEngineManager.get().setMuteRemoteAudioWithUid(roomQueueInfo.mChatRoomMember, false);
                // The role becomes 2 unless isOwnerOnMic is true, and it is set to 1 when the
                // placed member passes isOwner, so the later call decides.
                boolean ownerOnMic = AvRoomDataManager.get().isOwnerOnMic();
                if (!ownerOnMic) {
                    RtcEngineManager.get().setRole(2);
                }
                if (AvRoomDataManager.get().isOwner(member.getAccount())) {
                    //自己上麦时，不需要开麦或麦位被禁则静音
                    RtcEngineManager.get().setRole(1);
                    // This only mutes; nothing in this method unmutes local audio.
                    if (!AvRoomDataManager.get().mIsNeedOpenMic || roomQueueInfo.mRoomMicInfo.isMicMute()) {
                        RtcEngineManager.get().setMuteLocalAudio(true);
                    }
                }
                noticeUpMic(micPosition, member.getAccount());
            }
        } else {
            RtcEngineManager.get().setRole(2);
        }
    }

    @NonNull
    private ChatRoomMember parseChatRoomMember(JsonObject obj, RoomQueueInfo roomQueueInfo) {
        // Builds a bare member from whichever of uid, nick and avatar are present. getAsInt
        // requires a numeric uid. gender is written onto the seat record instead of the member, as
        // a side effect on roomQueueInfo. JSON without a uid yields a member with no account.
        ChatRoomMember member = new ChatRoomMember();
        if (obj.has("uid")) {
            member.setAccount(String.valueOf(obj.get("uid").getAsInt()));
        }
        if (obj.has("nick")) {
            member.setNick(obj.get("nick").getAsString());
        }
        if (obj.has("avatar")) {
            member.setAvatar(obj.get("avatar").getAsString());
        }
        //性别
        if (obj.has("gender")) {
            roomQueueInfo.gender = obj.get("gender").getAsInt();
        }
        return member;
    }

    public Single<List<ChatRoomMember>> fetchRoomMembersByIds(List<String> needFetchInfoIds) {
        // Errors when there is no current room or the id list is empty. SDK failure codes become
        // an Exception carrying the code. The work is subscribed on the computation scheduler and
        // the result is observed on the main thread.
        return Single.create((SingleOnSubscribe<List<ChatRoomMember>>) emitter -> {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null || ListUtils.isListEmpty(needFetchInfoIds)) {
                emitter.onError(new IllegalArgumentException("RoomInfo is null or accounts is null"));
            } else {
                NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(String.valueOf(roomInfo.getRoomId()), needFetchInfoIds)
                        .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new Exception("fetchRoomMembersByIds, onFailed, code=" + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });

            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());

    }


    private void addMuterMember(ChatRoomMember chatRoomMember) {
        AvRoomDataManager.get().addMuteMember(chatRoomMember);
    }

    private void addManagerMember(ChatRoomMember chatRoomMember) {
        AvRoomDataManager.get().addAdminMember(chatRoomMember);
    }

    @SuppressLint("CheckResult")
    private void addManagerMember(String nick, String tips) {
        LogUtils.d(TAG, ": addManagerMember");
        List<String> needInfoIds = new ArrayList<>(1);
        needInfoIds.add(nick);
        fetchRoomMembersByIds(needInfoIds).subscribe((chatRoomMembers, throwable) -> {
            LogUtils.d(TAG, ": fetchRoomMembersByIds chatRoomMembers=" + chatRoomMembers);
            if (!ListUtils.isListEmpty(chatRoomMembers)) {
                ChatRoomMember roomMember = chatRoomMembers.get(0);
                AvRoomDataManager.get().addAdminMember(roomMember);
                noticeManagerChange(true, nick, tips);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void removeManagerMember(String account, boolean showToastTips) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        List<String> needInfoIds = new ArrayList<>(1);
        needInfoIds.add(account);
        fetchRoomMembersByIds(needInfoIds).subscribe((members, throwable) -> {
            if (!ListUtils.isListEmpty(members)) {
                ChatRoomMember roomMember = members.get(0);
                String tips = null;
                if (AvRoomDataManager.get().isOwner(roomMember.getAccount())) {
                    tips = AvRoomDataManager.get().mOwnerMember.getRoomMemberType() == 1 ? "你已被移除房间超管" : "你已被移除房间管理";
                    AvRoomDataManager.get().mOwnerMember.setRoomMemberType(0);
                    if (AvRoomDataManager.get().mEnterChatRoomResultData != null
                            && AvRoomDataManager.get().mEnterChatRoomResultData.getMember() != null) {
                        AvRoomDataManager.get().mEnterChatRoomResultData.getMember().setMemberType(MemberType.GUEST);
                    }
                }
                removeManagerMember(roomMember);
                noticeManagerChange(false, account, showToastTips ? tips : null);
            }
        });
    }

    private void removeMuterMember(ChatRoomMember imChatRoomMember) {
        if (imChatRoomMember == null) {
            return;
        }
        String account = imChatRoomMember.getAccount();
        AvRoomDataManager.get().removeMuteMember(account);
    }

    private void removeManagerMember(ChatRoomMember imChatRoomMember) {
        if (imChatRoomMember == null) {
            return;
        }
        String account = imChatRoomMember.getAccount();
        AvRoomDataManager.get().removeManagerMember(account);
    }

    /**
     * On failure this shows a generic retry toast and reports the SDK code, or -1 with the
     * exception message. No local member list is touched in any branch.
     */
    public void markBlackListBySdk(String roomUid,
                                   String targetUid,
                                   boolean isBlackList,
                                   final NetCallback<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomBlackList(isBlackList, new MemberOption(roomUid, targetUid))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {
                        if (callBack != null) {
                            callBack.onSuccess(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });
    }

    /**
     * Same callback shape as the black-list call, but success also updates the local mute list
     * after the caller's callback has run: the member is added when mark is true and removed
     * otherwise.
     */
    public void markChatRoomMutedList(String roomUid,
                                      String targetUid,
                                      boolean mark,
                                      final NetCallback<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomMutedList(mark, new MemberOption(roomUid, targetUid))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {
                        if (callBack != null) {
                            callBack.onSuccess(param);
                        }
                        if (mark) {
                            addMuterMember(param);
                        } else {
                            removeMuterMember(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });
    }

    /**
     * Mirrors markChatRoomMutedList for the admin list, through addAdminMember and
     * removeManagerMember on AvRoomDataManager.
     */
    public void markManagerListBySdk(String roomUid,
                                     String targetUid,
                                     boolean mark,
                                     final NetCallback<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomManager(mark, new MemberOption(roomUid, targetUid))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {
                        if (callBack != null) {
                            callBack.onSuccess(param);
                        }
                        if (mark) {
                            addManagerMember(param);
                        } else {
                            removeManagerMember(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });
    }

    /**
     * The leaving uid is read before the poll, while the seat still holds it, and is handed to
     * GiftValueMrg on success. Without a current room the method returns without calling the
     * callback.
     */
    public void downMicroPhoneBySdk(int micPosition, final NetCallback<String> callBack) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        LogUtils.d(TAG, "downMicroPhoneBySdk: onSuccess");
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                        GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.d(TAG, "downMicroPhoneBySdk: onFailed code=" + code);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.d(TAG, "downMicroPhoneBySdk: throwable==" + exception);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns null, not an error Single, when there is no current room, so callers must check for
     * null. The poll runs through NIMClient.syncRequest on the io scheduler, and any result code
     * other than 200 becomes an error. requestDownMic runs on the main thread after success.
     */
    public Single<String> downMicroPhoneBySdk(int micPosition) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return null;
        }
        String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            RequestResult<Entry<String, String>> rr = NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService()
                    .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition)));
            if (rr.exception != null) {
                emitter.onError(rr.exception);
            } else if (rr.code != 200) {
                emitter.onError(new Throwable("错误码: " + rr.code));
            } else {
                emitter.onSuccess("下麦回调成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(s -> {
                    LogUtil.e("downMicroPhoneBySdk------------");
                    GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
                });
    }

    /**
     * Only the old seat is polled here; nothing in this method takes the new seat. On success both
     * positions and the old seat's previous uid go to GiftValueMrg.requestJumpMic.
     */
    public void jumpMicroPhoneBySdk(int newPosition, int oldPosition, final NetCallback<String> callBack) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(oldPosition);
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(oldPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        LogUtils.d(TAG, "jumpMicroPhoneBySdk: onSuccess");
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                        GiftValueMrg.get().requestJumpMic(newPosition, oldPosition, downMicUid);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.d(TAG, "jumpMicroPhoneBySdk: onFailed code=" + code);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.d(TAG, "jumpMicroPhoneBySdk: onFailed throwable=" + exception);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }

    /**
     * Same poll as downMicroPhoneBySdk, without the uid lookup or any gift-value bookkeeping.
     */
    public void blindDownMicroPhoneBySdk(int micPosition, final NetCallback<String> callBack) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only an 18/182 room notice naming the target and the handler, which receivers turn
     * into event 40. The SDK black-list request is made by the String-returning overload.
     */
    public Single<ChatRoomMessage> markBlackListBySdk(String roomUid,
                                                      String targetUid,
                                                      boolean isBlackList,
                                                      String targetNick) {
        RoomQueueMsgAttachment roomQueueMsgAttachment
                = new RoomQueueMsgAttachment(18, 182);
        roomQueueMsgAttachment.uid = String.valueOf(targetUid);
        roomQueueMsgAttachment.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMsgAttachment.targetNick = targetNick;
        roomQueueMsgAttachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomQueueMsgAttachment);
        return sendChatRoomMessage(roomMessage, false);
    }

    /**
     * Marks the black list synchronously on the io scheduler and turns a non-200 code into an
     * error. The room notice is sent separately by the overload above.
     */
    public Single<String> markBlackListBySdk(String roomUid,
                                             String targetUid,
                                             boolean isBlackList) {
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            RequestResult rr = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                    .markChatRoomBlackList(isBlackList, new MemberOption(roomUid, targetUid)));
            if (rr.exception != null) {
                emitter.onError(rr.exception);
            } else if (rr.code != 200) {
                emitter.onError(new Exception("错误码: " + rr.code));
            } else {
                emitter.onSuccess("黑名单处理回调成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 踢人出房间
     */
    public Single<String> kickMemberFromRoomBySdk(long roomId,
                                                  long account,
                                                  Map<String, Object> notifyExtension) {
        // Wraps the SDK kickMember call and forwards notifyExtension to it unchanged. SDK failure
        // codes become an Exception carrying the code.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .kickMember(String.valueOf(roomId), String.valueOf(account), notifyExtension)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                emitter.onSuccess("踢人出房间回调成功");
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new Exception("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only announces an 18/181 notice to the room; the removal itself is done by
     * kickMemberFromRoomBySdk with the extension map.
     */
    public Single<ChatRoomMessage> kickMemberFromRoomBySdk(long roomUid,
                                                           long targetUid,
                                                           String targetNick) {
        RoomQueueMsgAttachment roomQueueMsgAttachment
                = new RoomQueueMsgAttachment(18, 181);
        roomQueueMsgAttachment.uid = String.valueOf(targetUid);
        roomQueueMsgAttachment.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMsgAttachment.targetNick = targetNick;
        roomQueueMsgAttachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomQueueMsgAttachment);
        return sendChatRoomMessage(roomMessage, false);
    }

    /**
     * Sends 20/202 carrying the current room info. Receivers display it only when the room's audio
     * quality is 2, and always pass it to noticeUpdateRoomInfo.
     */
    public Single<ChatRoomMessage> updateAudiouality(long roomUid) {
        RoomInfoAttachment roomInfoAttachment
                = new RoomInfoAttachment(20, 202);
        roomInfoAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomInfoAttachment);
        return sendChatRoomMessage(roomMessage, false);
    }

    /**
     * Sends 20/203 with the given room info. Receivers handle it in the non-204 path, as event 3
     * with the attachment.
     */
    public Single<ChatRoomMessage> closeOpenScreen(long roomUid, RoomInfo roomInfo) {
        RoomInfoAttachment roomInfoAttachment
                = new RoomInfoAttachment(20, 203);
        roomInfoAttachment.roomInfo = roomInfo;
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomInfoAttachment);
        return sendChatRoomMessage(roomMessage, false);
    }

    /**
     * Shows the message locally through addCloseScreenMessages, which skips checkNoNeedMsg, before
     * sending it. Receivers of 20/206 flip their stored PK_ROOM_INVITE flag.
     */
    public Single<ChatRoomMessage> closeInviteSpanPkScreen(long roomUid, String content, boolean acceptPKInvite) {
        //提示
        ScreenTipsAttachment roomInvateSpanAttachment
                = new ScreenTipsAttachment(20, 206);
        roomInvateSpanAttachment.setTips(content);
        roomInvateSpanAttachment.setNotAcceptPkInvite(acceptPKInvite);
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomInvateSpanAttachment);
        get().addCloseScreenMessages(roomMessage);
        return sendChatRoomMessage(roomMessage, false);
    }

    //发送系统通知
    public Single<ChatRoomMessage> roomInfoNotice(long roomUid, String content, long targetUid, String showNick, int isManager, int mute) {
        LogUtils.d(TAG, ":CustomAttachment CUSTOM_MSG_UPDATE_ROOM_INFO_NOTICE======");
        RoomTipsAttachment roomTipsAttachment
                = new RoomTipsAttachment(20, 204);
        roomTipsAttachment.setTips(content);
        roomTipsAttachment.setTargetUid(targetUid);
        roomTipsAttachment.setTargetToast(showNick);
        roomTipsAttachment.setRole(isManager);
        roomTipsAttachment.setTipsType(mute);
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomTipsAttachment);
        get().addMessages(roomMessage);
        return sendChatRoomMessage(roomMessage, false);
    }

    public Single<ChatRoomMessage> roomInfoNotice(long roomUid, String content, long targetUid, String showNick) {
        return roomInfoNotice(roomUid, content, targetUid, showNick, 0, 0);
    }

    /**
     * Sends with tipsType 1 and, only after a successful send, removes the target from the manager
     * list without a tip.
     */
    public void roomInfoMuteNotice(long roomUid, String content, long targetUid, String showNick) {
        roomInfoNotice(roomUid, content, targetUid, showNick, 0, 1)
                .subscribe(chatRoomMessage -> {
                    removeManagerMember("" + targetUid, false);
                });
    }

    /**
     * Sends 20/201 with the current room info. Receivers add a local tip when gift effects are off
     * for them.
     */
    public Single<ChatRoomMessage> updateGiftEffect(long roomUid) {
        RoomInfoAttachment roomInfoAttachment
                = new RoomInfoAttachment(20, 201);
        roomInfoAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage roomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid), roomInfoAttachment);
        return sendChatRoomMessage(roomMessage, false);
    }


    /**
     * Fails with "50012" when there is no current room. The built 8/81 message passes the filter
     * only if the target is off mic or the current user is room owner or admin, and micPosition is
     * not Integer.MIN_VALUE. Otherwise toSingle() signals NoSuchElementException instead of
     * sending.
     */
    public Single<ChatRoomMessage> inviteMicroPhoneBySdk(long targetUid,
                                                         int micPosition) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }

        return Single.create((SingleOnSubscribe<ChatRoomMessage>) emitter -> {
            RoomQueueMsgAttachment roomQueueMsgAttachment
                    = new RoomQueueMsgAttachment(8, 81);
            roomQueueMsgAttachment.uid = String.valueOf(targetUid);
            roomQueueMsgAttachment.micPosition = micPosition;
            ChatRoomMessage roomMessage =
                    ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), roomQueueMsgAttachment);
            emitter.onSuccess(roomMessage);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter((Predicate<ChatRoomMessage>) chatRoomMessage -> {
                            return (!AvRoomDataManager.get().isOnMic(targetUid) || AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin()) && micPosition != Integer.MIN_VALUE;
                        }
                )
                .toSingle()
                .flatMap((Function<ChatRoomMessage, SingleSource<? extends ChatRoomMessage>>) chatRoomMessage ->
                        sendChatRoomMessage(chatRoomMessage, false));
    }

    /**
     * Announces an 8/82 notice only. The targeted client posts event 4, and every client displays
     * it when targetNick is non-empty.
     */
    public Single<ChatRoomMessage> kickMicroPhoneBySdk(long targetUid,
                                                       String targetNick,
                                                       long roomId) {
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(8, 82);
        attachment.uid = String.valueOf(targetUid);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
        return sendChatRoomMessage(chatRoomMessage, false);
    }


    /**
     * Builds a 14/141 notice. An empty nick or a uid of 0 filters it out, which turns the result
     * into a NoSuchElementException error.
     */
    public Single<ChatRoomMessage> sendNobleInRoomMsgBySdk(NobleInfo nobleInfo, String nick, long uid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }

        return Single.create((SingleOnSubscribe<ChatRoomMessage>) emitter -> {
            NobleAttachment nobleAttachment
                    = new NobleAttachment(14, 141);
            nobleAttachment.uid = uid;
            nobleAttachment.nick = nick;
            ChatRoomMessage roomMessage =
                    ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), nobleAttachment);
            emitter.onSuccess(roomMessage);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter((Predicate<ChatRoomMessage>) chatRoomMessage -> (!TextUtils.isEmpty(nick) && uid != 0))
                .toSingle()
                .flatMap((Function<ChatRoomMessage, SingleSource<? extends ChatRoomMessage>>) chatRoomMessage ->
                        sendChatRoomMessage(chatRoomMessage, false));
    }

    /**
     * Builds the 15/159 notice that receivers turn into event 33. An empty effect or nick, or a
     * uid of 0, filters it out in the same way.
     */
    public Single<ChatRoomMessage> sendCarPlayRoomMsgBySdk(String effect, long uid, String nick) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }

        return Single.create((SingleOnSubscribe<ChatRoomMessage>) emitter -> {
            CarAttachment carAttachment
                    = new CarAttachment(15, 159);
            carAttachment.uid = uid;
            carAttachment.nick = nick;
            carAttachment.effect = effect;
            ChatRoomMessage roomMessage =
                    ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), carAttachment);
            emitter.onSuccess(roomMessage);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter((Predicate<ChatRoomMessage>) chatRoomMessage -> (!TextUtils.isEmpty(effect) && !TextUtils.isEmpty(nick) && uid != 0))
                .toSingle()
                .flatMap((Function<ChatRoomMessage, SingleSource<? extends ChatRoomMessage>>) chatRoomMessage ->
                        sendChatRoomMessage(chatRoomMessage, false));
    }

    /**
     * 向聊天室发送一条消息
     */
    public Single<ChatRoomMessage> sendChatRoomMessage(ChatRoomMessage message, final boolean needSave) {
        // This is the send path for room messages. A null message throws at once rather than
        // through the Single. The sender and every seated member are sorted into those with a
        // cached extension and those to fetch, the missing ones are fetched, the current user's
        // profile is stamped into the extensions, and the SDK sends the message.
        if (message == null) {
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        }

        // Lists created per call and shared by the stages below; readyFetchInfoMembers receives
        // the fetched members in the third stage.
        final List<String> readyReloadIds = new ArrayList<>(10);
        final List<ChatRoomMember> readyFetchInfoMembers = new ArrayList<>(10);
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
                //每次获取需要读取各个的等级等数据
                ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                if (chatRoomMember != null && chatRoomMember.getExtension() != null) {
                    readyFetchInfoMembers.add(chatRoomMember);
                } else {
                    readyReloadIds.add(message.getFromAccount());
                }

                SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
                    if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                        //未上麦
                        continue;
                    }
                    if (roomQueueInfo.mChatRoomMember.getExtension() != null) {
                        readyFetchInfoMembers.add(roomQueueInfo.mChatRoomMember);
                    } else {
                        readyReloadIds.add(roomQueueInfo.mChatRoomMember.getAccount());
                    }
                }
                emitter.onSuccess(readyFetchInfoMembers);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //需要更新用户的等级信的都更新
                .flatMap((Function<List<ChatRoomMember>, SingleSource<List<ChatRoomMember>>>) chatRoomMembers -> {
                    // With nothing to reload, the cached list passes straight through. Otherwise
                    // the fetched members replace it at this stage and are merged back in the next
                    // one.
                    if (!ListUtils.isListEmpty(readyReloadIds)) {
                        return fetchRoomMembersByIds(readyReloadIds);
                    }
                    return Single.just(chatRoomMembers);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<List<ChatRoomMember>, SingleSource<ChatRoomMessage>>) chatRoomMembers -> {
                    readyFetchInfoMembers.addAll(chatRoomMembers);
                    // The extension is built from the logged-in user only: roomNickName,
                    // roomAvatar, level fields, bubble URLs, userTitle, nameplate fields, defUser
                    // and a sourceUser map of nick and uid. The same map becomes both the local
                    // and the remote extension, so receivers read these keys from the sender.
                    Map<String, Object> localExtension = new HashMap<>(readyFetchInfoMembers.size());
                    UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                    if (userInfo != null) {
                        localExtension.put("roomNickName", userInfo.getNick());
                        localExtension.put("roomAvatar", userInfo.getAvatar());
                    }
                    if (userInfo != null && userInfo.getUserLevelVo() != null) {
                        localExtension = userInfo.getUserLevelVo().toMap(localExtension);
                    }
                    if (userInfo != null && userInfo.getUserBubbleVo() != null) {
                        //气泡信息
                        localExtension.put("bubble_url_android", userInfo.getUserBubbleVo().getEffect());
                        localExtension.put("bubble_url_ios", userInfo.getUserBubbleVo().getPic());
                    }

                    //用户头衔
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserTitle())) {
                        localExtension.put("userTitle", userInfo.getUserTitle());
                    }

                    //名牌信息
                    if (userInfo != null && userInfo.getUserNamePlate() != null) {
                        localExtension.put("nameplateTextDesc", userInfo.getNameplateText());
                        localExtension.put("nameplatePic", userInfo.getNameplateUrl());
                    }

                    //获取靓号信息
                    if (userInfo != null) {
                        localExtension.put("defUser", userInfo.getDefUser());
                    }

                    if (userInfo != null) {
                        if (userInfo.getUserLevelVo() != null) {
                            userInfo.getUserLevelVo().toMap(localExtension);
                        }
                        Map<String, Object> sourceUser = new HashMap<>();
                        sourceUser.put("nick", userInfo.getNick());
                        sourceUser.put("uid", "" + userInfo.getUid());
                        localExtension.put("sourceUser", sourceUser);
                    }
                    // roomMemberType gets the numeric value of the sender's member type when the
                    // room data knows it.
                    ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                    if (chatRoomMember != null && chatRoomMember.getMemberType() != null) {
                        localExtension.put("roomMemberType", chatRoomMember.getMemberType().getValue());
                    }
                    message.setLocalExtension(localExtension);
                    message.setRemoteExtension(localExtension);
                    // With needSave true, the sent message is shown through addMessages before the
                    // Single succeeds; with false, callers display it themselves.
                    return Single.create((SingleOnSubscribe<ChatRoomMessage>) emitter ->
                            NIMChatRoomSDK.getChatRoomService()
                                    .sendMessage(message, needSave)
                                    .setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                            //发送成功，保存到本地
                                            if (needSave) {
                                                addMessages(message);
                                            }
                                            emitter.onSuccess(message);
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            LogUtils.d(TAG, "sendChatRoomMessage onFailed code=" + code);
                                            emitter.onError(new Exception("发送消息处理异常:code=" + code));
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            LogUtils.d(TAG, "sendChatRoomMessage onException exception=" + exception);
                                            emitter.onError(exception);
                                        }
                                    }));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One-to-one send that passes true as the SDK's second argument. No scheduler is set here; the
     * sharing helpers below add computation and main-thread schedulers.
     */
    public Single<Boolean> sendMessage(IMMessage message) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            NIMClient.getService(MsgService.class).sendMessage(message, true)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            emitter.onSuccess(true);
                        }

                        @Override
                        public void onFailed(int code) {
                            emitter.onError(new Exception("IMMessage sendMessage onFailed code=" + code));
                        }

                        @Override
                        public void onException(Throwable exception) {
                            emitter.onError(exception);
                        }
                    });
        });
    }

    /**
     * Bridges the Single to a NetCallback. Success passes the original message object, and failure
     * reports code 0 with the throwable's message. Several tip senders here use it and ignore
     * failures.
     */
    public void sendChatRoomMessage(final ChatRoomMessage chatRoomMessage,
                                    final NetCallback<ChatRoomMessage> netCallback) {
        get()
                .sendChatRoomMessage(chatRoomMessage, false)
                .subscribe((message, throwable) -> {
                    if (netCallback != null) {
                        if (throwable == null) {
                            netCallback.onSuccess(chatRoomMessage);
                        } else {
                            netCallback.onFail(0, throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * Blocking local lookup by uuid that returns the first match, or null when nothing is stored.
     */
    public IMMessage queryMessageByUuid(String uuid) {
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (messages != null && messages.size() > 0) {
            return messages.get(0);
        }
        return null;
    }

    /**
     * Saves the message using its own timestamp, passing false as the second argument to
     * saveMessageToLocalEx.
     */
    public void saveMessageToLocal(final IMMessage message) {
        NIMClient.getService(MsgService.class).
                saveMessageToLocalEx(message, false, message.getTime());
    }

    /**
     * 发送家族信息
     */
    public void sendSharingFamilyMessage(int type, String account, FamilyInfo familyInfo) {
        // The Gson round trip builds a separate FamilyInfo, so the groups, games and members lists
        // can be emptied for the payload without changing the caller's object. The card uses
        // router type 10 with the family id and is sent fire-and-forget to account, in the session
        // kind from SessionType.get(type).
        FamilyInfo familyInfo1 = new Gson().fromJson(new Gson().toJson(familyInfo), FamilyInfo.class);
        familyInfo1.setGroups(new ArrayList<>());
        familyInfo1.setGames(new ArrayList<>());
        familyInfo1.setMembers(new ArrayList<>());
        InAppSharingFamilyInfo inAppSharingFamilyInfo = new InAppSharingFamilyInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        inAppSharingFamilyInfo.setInfo(familyInfo1);
        inAppSharingFamilyInfo.setTitle(String.format("我想邀请你加入：%1$s, " + "和我一起愉快的玩耍~", familyInfo1.getFamilyName()));
        inAppSharingFamilyInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingFamilyInfo.setActionName("立即加入");
        inAppSharingFamilyInfo.setRouterType(10);
        inAppSharingFamilyInfo.setRouterValue(familyInfo1.getFamilyId());

        InAppSharingFamilyAttachment inAppSharingFamilyAttachment = new InAppSharingFamilyAttachment();
        inAppSharingFamilyAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingFamilyAttachment.setInfo(inAppSharingFamilyInfo);
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionType.get(type), inAppSharingFamilyAttachment);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送分享声音
     */
    public void sendSharingVoiceMessage(int type, String account, WorksInfo info) {
        // Voice-sharing card with router type 23 and the work id. The share is reported to
        // ShareModel right after the send is started, without waiting for its result.
        InAppSharingVoiceInfo inAppSharingVoiceInfo = new InAppSharingVoiceInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        inAppSharingVoiceInfo.setInfo(info);
        inAppSharingVoiceInfo.setTitle("我给你分享了一段好声音");
        inAppSharingVoiceInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingVoiceInfo.setRouterType(23);
        inAppSharingVoiceInfo.setRouterValue(info.getId());

        InAppSharingVoiceAttachment inAppSharingVoiceAttachment = new InAppSharingVoiceAttachment();
        inAppSharingVoiceAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingVoiceAttachment.setInfo(inAppSharingVoiceInfo);
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionType.get(type), inAppSharingVoiceAttachment);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        ShareModel.get().reportShareVoiceData(true, info.getId(), null);
    }

    /**
     * 发送交友房信息
     */
    public void sendSharingTeamMessage(int type, String account, TeamInfo teamInfo) {
        // Team-sharing card with router type 11 and the team id, sent fire-and-forget like the
        // family card.
        InAppSharingTeamInfo inAppSharingTeamInfo = new InAppSharingTeamInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        inAppSharingTeamInfo.setInfo(teamInfo);
        inAppSharingTeamInfo.setTitle(String.format("我想邀请你加入：%1$s, " + "和我一起愉快的玩耍~", teamInfo.getName()));
        inAppSharingTeamInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingTeamInfo.setActionName("立即加入");
        inAppSharingTeamInfo.setRouterType(11);
        inAppSharingTeamInfo.setRouterValue(teamInfo.getId());

        InAppSharingTeamAttachment inAppSharingTeamAttachment = new InAppSharingTeamAttachment();
        inAppSharingTeamAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingTeamAttachment.setInfo(inAppSharingTeamInfo);
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionType.get(type), inAppSharingTeamAttachment);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void sendLuckyMoneyMessage(int type,
                                      String account,
                                      String senderUid,
                                      final LuckyMoneyInfo luckyMoneyInfo) {
        // Sets claim status 1 on the caller's object before attaching it. The message is added to
        // the open list right away, without waiting for the send result.
        luckyMoneyInfo.setClaimStatus(1);
        LuckyMoneyAttachment luckyMoneyAttachment
                = new LuckyMoneyAttachment();
        luckyMoneyAttachment.setUid(senderUid);
        luckyMoneyAttachment.setLuckyMoneyInfo(luckyMoneyInfo);
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionType.get(type), luckyMoneyAttachment);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    public void receiveLuckyMoneyMessage(int type,
                                         String account,
                                         String senderUid,
                                         final LuckyMoneyInfo luckyMoneyInfo) {
        // Messages with first 21 and second 212 are cast to this attachment type by
        // registerMessageFilter, which hides them on clients that are neither sender nor receiver.
        LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = new LuckyMoneyTipsAttachment();
        luckyMoneyTipsAttachment.setUid(senderUid);
        luckyMoneyTipsAttachment.setLuckyMoneyInfo(luckyMoneyInfo);
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionType.get(type), luckyMoneyTipsAttachment);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    /**
     * Rewrites the stored message's local extension from the info object. An unknown uuid does
     * nothing.
     */
    public void updateLuckyMoneyMessage(String messageUUid, final LuckyMoneyInfo luckyMoneyInfo) {
        IMMessage message = queryMessageByUuid(messageUUid);
        if (message != null) {
            message.setLocalExtension(LuckyMoneyInfo.convertToMap(luckyMoneyInfo));
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    /**
     * 更新推送消息至本地消息
     */
    public void updateErbanSysMsgInfoMessage(String messageUUid, final ErbanSysMsgInfo erbanSysMsgInfo) {
        // Same rewrite for a pushed system message, using ErbanSysMsgInfo.convertToMap.
        IMMessage message = queryMessageByUuid(messageUUid);
        if (message != null) {
            message.setLocalExtension(ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo));
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    public void receiveMomentPassMessage(@NonNull final String type,
                                         final long sessionId,
                                         @NonNull final String startMoment) {
    }

    /**
     * 发送tips类型的消息
     */
    public void sendTipsMsg(String tips) {

    }

    /**
     * Lazy creation uses double-checked locking on the class, the same lock as the processor
     * getters. Scheduling for consumers is applied in getChatRoomMsgFlowable.
     */
    private PublishSubject<ChatRoomMessage> getChatRoomMsgPublisher() {
        if (msgProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (msgProcessor == null) {
                    msgProcessor = PublishSubject.create();
                    msgProcessor.subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return msgProcessor;
    }

    public Flowable<ChatRoomMessage> getChatRoomMsgFlowable() {
        // BUFFER backpressure plus onBackpressureBuffer queue message bursts instead of dropping
        // them, and delivery happens on the main thread.
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER).onBackpressureBuffer().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public PublishProcessor<RelationShipEvent> getRelationShipEventObservable() {
        if (relationShipProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (relationShipProcessor == null) {
                    relationShipProcessor = PublishProcessor.create();
                    relationShipProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return relationShipProcessor;
    }

    /**
     * Every notice method goes through this getter, so the processor exists before the first event
     * is posted.
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        if (roomProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return roomProcessor;
    }

    public PublishProcessor<RoomEvent> getSendGiftRoomEventObservable() {
        if (sendGiftProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (sendGiftProcessor == null) {
                    sendGiftProcessor = PublishProcessor.create();
                    sendGiftProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return sendGiftProcessor;
    }

    /**
     * Only the two turntable helpers post here; subscribers of the main room stream do not see
     * these events.
     */
    public PublishProcessor<RoomEvent> getTurnTableJoyTimeEventObservable() {
        if (turnTableJoyTimeProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (turnTableJoyTimeProcessor == null) {
                    turnTableJoyTimeProcessor = PublishProcessor.create();
                    turnTableJoyTimeProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return turnTableJoyTimeProcessor;
    }

    public PublishProcessor<RoomEvent> getPKEventObservable() {
        if (pkProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (pkProcessor == null) {
                    pkProcessor = PublishProcessor.create();
                    pkProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return pkProcessor;
    }

    /**
     * Static shortcut for other classes to post on the main room stream.
     */
    public static void postRoomEvent(RoomEvent event) {
        IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .onNext(event);
    }

    // 通知聊天室登录成功了
    public void noticeImNetReLogin(RoomQueueInfo roomQueueInfo) {
        // Event 24 carries the cached seat when there is one, so listeners must accept a RoomEvent
        // without a queue info.
        if (roomQueueInfo != null) {
            getChatRoomEventObservable().onNext(new RoomEvent().
                    setEvent(24).setRoomQueueInfo(roomQueueInfo));
        } else {
            getChatRoomEventObservable().onNext(new RoomEvent().
                    setEvent(24));
        }
    }

    /**
     * 通知用户单个进入或者退出
     */
    private void noticeRoomMemberChange(boolean isSingleInOrOut, String account, ChatRoomMessage message) {
        // Event 22 means an entry and 23 an exit. The exit carries no message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setAccount(account)
                .setChatRoomMessage(message)
                .setEvent(isSingleInOrOut ? 22 : 23));
    }

    /**
     * 通知管理员身份的变更
     */
    public void noticeManagerChange(boolean isAddOrRemove, String account, String showToastTips) {
        // Event 11 means an added manager and 12 a removed one; showToastTips may be null.
        LogUtils.d("IMNetEaseManager", ": isAdd=" + isAddOrRemove
                + ",account=" + account
                + ",showToastTips=" + showToastTips);
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAddOrRemove ? 11 : 12)
                .setShowToastTips(showToastTips)
                .setAccount(account)
        );
    }

    /**
     * 通知管理员身份的变更
     */
    public void noticeManagerChange() {
        // Event 11 without an account or tip, for callers that only need a refresh.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(11)
        );
    }

    private void noticeReceiverMessageImmediately(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3).setChatRoomMessage(chatRoomMessage));
    }

    /**
     * Same null and checkNoNeedMsg gates as addMessages, but delivery goes through the room event
     * stream as event 3 with the message.
     */
    public void addMessagesImmediately(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) {
            return;
        }
        if (checkNoNeedMsg(chatRoomMessage)) {
            return;
        }
        noticeReceiverMessageImmediately(chatRoomMessage);
    }

    private void noticeReceiverMessage(ChatRoomMessage chatRoomMessage) {
        getChatRoomMsgPublisher().onNext(chatRoomMessage);
    }

    /**
     * Normal display path: null and filtered messages stop here, and the rest go to the message
     * Flowable.
     */
    public void addMessages(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) {
            return;
        }
        if (checkNoNeedMsg(chatRoomMessage)) {
            return;
        }
        noticeReceiverMessage(chatRoomMessage);
    }

    /**
     * Skips both the null check and checkNoNeedMsg and publishes straight to the message Flowable.
     */
    public void addCloseScreenMessages(ChatRoomMessage chatRoomMessage) {
        noticeReceiverMessage(chatRoomMessage);
    }

    public void noticeKickOutChatMember(ChatRoomKickOutEvent reason, String executeAccount) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(2).setReason(reason).setAccount(executeAccount));
    }

    /**
     * 被邀请上麦
     */
    private void noticeInviteUpMic(int micPosition, String targetAccount) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(5)
                .setAccount(targetAccount)
                .setMicPosition(micPosition)
        );
    }

    /**
     * 通知下麦
     */
    private void noticeDownMic(String mMicPosition, String micAnchorAccount) {
        // mMicPosition is a seat key as text. Integer.valueOf throws on non-numeric text, while
        // NumberUtils.toInt is used for the gift-value call.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(6)
                .setAccount(micAnchorAccount)
                .setMicPosition(Integer.valueOf(mMicPosition))
        );
        GiftValueMrg.get().handleDownMic(NumberUtils.toInt(mMicPosition), micAnchorAccount);
    }

    private void noticeKickDownMic(int micPosition) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(4).setMicPosition(micPosition));
    }

    /**
     * 各个麦上状态的改变： 禁麦，开麦等
     *
     * @param position        麦位的position（数组的脚标加1）
     * @param roomInfoMessage 当前的麦上的成员信息
     */
    public void noticeMicPosStateChange(int position, RoomQueueInfo roomInfoMessage) {
        // Posts event 7. Callers pass position + 1 for a single seat and 0 for a full-queue
        // update.
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(7).setRoomQueueInfo(roomInfoMessage).setMicPosition(position));
    }

    /**
     * 通知成员被加入黑名单
     */
    private void noticeChatMemberBlackAdd(String account) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(8).setAccount(account));
    }

    /**
     * 直接更新房间的信息
     */
    private void noticeUpdateRoomInfo(CustomAttachment customAttachment) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(3).setCustomAttachment(customAttachment));
    }

    /**
     * 上麦操作
     */
    private void noticeUpMic(int position, String account) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(9).setMicPosition(position).setAccount(account));
    }

    public void noticeRoomEvent(ChatRoomMessage roomMessage, int event) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(event).setChatRoomMessage(roomMessage));
    }

    public void noticeBoxCatAct(ChatRoomMessage roomMessage, int event) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(event).setChatRoomMessage(roomMessage));
    }

    /**
     * Kick and black-list notices both use event 40, and so does noticeReceivedAllMicMagic, so
     * subscribers have to tell them apart by the payload that is set.
     */
    private void noticeReceivedKickRoom(RoomQueueMsgAttachment roomQueueMsgAttachment) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(40).setQueueMsgAttachment(roomQueueMsgAttachment));
    }

    private void noticeReceivedAddBlack(RoomQueueMsgAttachment roomQueueMsgAttachment) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(40).setQueueMsgAttachment(roomQueueMsgAttachment));
    }

    public void noticeRoomEvent(ChatRoomMessage roomMessage, int event, String account) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(event).setAccount(account).setChatRoomMessage(roomMessage));
    }


    /**
     * Drops messages stamped more than 60,000 ms before now: a message from 90 seconds ago is
     * ignored, while one stamped in the future passes.
     */
    public void noticePKEvent(ChatRoomMessage roomMessage, int event) {
        //只收一分钟内的PK通知
        LogUtils.d(TAG, ": time==" + (System.currentTimeMillis() - roomMessage.getTime()));
        if (System.currentTimeMillis() - roomMessage.getTime() > 60 * 1000) {
            return;
        }
        getPKEventObservable().onNext(
                new RoomEvent().setEvent(event).setChatRoomMessage(roomMessage));
    }

    private void noticeEnterMessages() {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(1));
    }

    private void noticeQueueMemberInfoUpdate() {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(32));
    }

    private void noticeBoxCritAct(ChatRoomMessage chatRoomMessage, int event) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(event).setChatRoomMessage(chatRoomMessage));
    }


    private void noticeReceivedAllMicMagic(MagicAllMicAttachment multiMagic) {
        getChatRoomEventObservable().onNext(
                new RoomEvent()
                        .setEvent(40)
                        .setMultiMagicReceivedInfo(multiMagic.getMultiMagicReceivedInfo())
        );
    }

    private void noticeReceivedSingleMagic(MagicAttachment magicMessage) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(39).setMagicReceivedInfo(magicMessage.getMagicReceivedInfo()));
    }


    private void noticePKBanner(ChatRoomMessage roomMessage) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(90).setChatRoomMessage(roomMessage));
    }

    /**
     * Posts event 25 for the displaced occupant, then lets GiftValueMrg account for the
     * crowded-out seat.
     */
    private void noticeDownCrowdedMic(int micPosition, String micAccount) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(25).setMicPosition(micPosition).setAccount(micAccount));

        GiftValueMrg.get().handleDownCrowdedMic(micPosition, micAccount);
    }

    public void noticeRoomInfoUpdate(RoomInfo roomInfo) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(10).setRoomInfo(roomInfo));
    }

    /**
     * Event 33 carries both the car attachment and the original message.
     */
    private void noticeCarMemberIn(CarAttachment carMsgAttachment, ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(33)
                        .setRoomCarMsgAttachment(carMsgAttachment)
                        .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * Reports the current uid, the room info's uid under the key roomUid, and the auth ticket on
     * each handler tick. Nothing is sent outside a room.
     */
    private void sendStatistics() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo != null) {
            long currentUid = AuthModel.get().getCurrentUid();
            long roomId = mCurrentRoomInfo.getUid();
            String ticket = AuthModel.get().getTicket();
            Map<String, String> map = new HashMap<>(3);
            map.put("uid", String.valueOf(currentUid));
            map.put("roomUid", String.valueOf(roomId));
            map.put("ticket", ticket);
            StatisticManager.Instance().sendStatisticToService(map);
        }
    }

    //自己当天首次进入房间时展示房间公告
    private void sendDescMessage(ChatRoomMessage message) {
        // Skipped for the room owner and outside a room. The day record is written before the
        // sender check, for every member-in notification. The announcement appears only when the
        // entering account is the current user and the room was not yet recorded for today.
        if (AvRoomDataManager.get().isRoomOwner())
            return;
        String id = message.getFromAccount();
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null)
            return;

        boolean exist = saveCurrentDayRoomId(mCurrentRoomInfo.getUid());
        if (exist)
            return;
        if (!TextUtils.isEmpty(id) && id.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            String content = mCurrentRoomInfo.getRoomDesc();
            String translate = mCurrentRoomInfo.getIntroduction();
            // With both description and introduction present, the tip reads
            // "[description]\nintroduction". Otherwise a fixed hint with subtype 52414 is shown.
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(translate)) {
                ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(translate);
                tipMessage.setContent("[" + content + "]\n" + translate);
                addMessagesImmediately(tipMessage);
            } else {
                ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage("可点击房间公告查看本房间玩法");
                tipMessage.setContent("可点击房间公告查看本房间玩法");
                tipMessage.setSubtype(52414);
                addMessagesImmediately(tipMessage);
            }
        }
    }

    /**
     * The stored value is "day,id1,id2,…", where day is the count of whole days since the epoch
     * (millis / 1000 / 60 / 60 / 24). The method returns true when the id is already listed for
     * today. Otherwise it appends the id on the same day, or starts a new list on a new day or an
     * empty value, and returns false. Example: stored "D,55" for today D gives "D,55,77" and false
     * for id 77, and true for id 55.
     */
    private boolean saveCurrentDayRoomId(long id) {
        String key = ROOM_ENTER_DAY + AuthModel.get().getCurrentUid();
        String savedValue = (String) SharedPreferenceUtils.get(key, "");
        if (!TextUtils.isEmpty(savedValue)) {
            String[] partValues = savedValue.split(",");
            String currentDay = partValues[0];
            long date = System.currentTimeMillis() / 1000;
            date = date / 60;
            date = date / 60;
            date = date / 24;
            String day = String.valueOf(date);
            if (currentDay.equals(day)) {
                //today, check status
                String idString = String.valueOf(id);
                for (String item : partValues) {
                    if (item.equals(idString)) {
                        return true;
                    }
                }
                savedValue += "," + id;
                SharedPreferenceUtils.put(key, savedValue);
            } else {
                resetCurrentDayRoomId(id);
            }
        } else {
            resetCurrentDayRoomId(id);
        }
        return false;
    }

    /**
     * Overwrites the record with today's day number and the single id, such as "D,77".
     */
    private void resetCurrentDayRoomId(long id) {
        long date = System.currentTimeMillis() / 1000;
        date = date / 60;
        date = date / 60;
        date = date / 24;
        String day = String.valueOf(date);
        String savedValue = day + "," + String.valueOf(id);
        String key = ROOM_ENTER_DAY + AuthModel.get().getCurrentUid();
        SharedPreferenceUtils.put(key, savedValue);
    }

    /**
     * The leave mode is applied locally (fields and event 70) before the send, and receivers
     * handling 43/431 call the same sendLeaveModeEvent. String.valueOf turns a null nick into
     * "null".
     */
    public Single<ChatRoomMessage> leaveModeMessage(long roomId, String nick, int gender, String avatar) {
        sendLeaveModeEvent(nick, gender, avatar);
        LeaveModeAttachment leaveModeAttachment = new LeaveModeAttachment();
        leaveModeAttachment.nick = String.valueOf(nick);
        leaveModeAttachment.gender = gender;
        leaveModeAttachment.avatar = avatar;
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), leaveModeAttachment);
        return sendChatRoomMessage(chatRoomMessage, false);

    }

    /**
     * Stores nick, gender and avatar on AvRoomDataManager before posting event 70, so listeners
     * read the new values when they handle it.
     */
    public void sendLeaveModeEvent(String nick, int gender, String avatar) {
        AvRoomDataManager.get().nick = nick;
        AvRoomDataManager.get().gender = gender;
        AvRoomDataManager.get().avatar = avatar;

        getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(70));
    }

    public void sendEFTRedpacketMsg(EFTRedPacketInfo info, String account) {
        // Sends a 60/601 message with push disabled, to a session of SessionType.get(1), with a
        // fixed text as the content argument. It is added to the open message list without waiting
        // for the send result.
        EFTAttachment eftAttachment = new EFTAttachment(60, 601);
        eftAttachment.setInfo(info);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionType.get(1), "转账", eftAttachment, config);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    private void handleFirstChargeMessage(FirstChargeAttachment firstChargeAttachment) {
        //首充消息
    }

    //判断是否进入房间走隐藏消息
    private boolean needToHideEnterMessage(ChatRoomMessage chatRoomMessage) {
        // Returns false for every message, so chatRoomMemberIn always passes the entry message on.
        return false;
    }

}
