/*
 * Central entry point for IM messages on top of the NIM SDK. init registers observers for incoming
 * messages, recent contact changes and message status, and most other methods are thin wrappers
 * over MsgService queries and settings. Incoming custom messages are filtered first and then
 * dispatched by their attachment's first and second type codes, mostly as EventBus posts. Level-up
 * messages also push the user's level and headwear into the current chat room member extension.
 * Lucky-money tips (first 21, second 212) where the current user is neither sender nor receiver
 * are removed from incoming lists and recent contact lists, and their local history is deleted or
 * their team unread count cleared.
 */
package com.dratavan.xchat_android_core.manager;

import android.util.Log;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dratavan.xchat_android_core.activity.event.ActivityEvent;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.giftpackage.GiftPackageEvent;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.H5RunAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.HomeNotifyMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LotteryAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.dratavan.xchat_android_core.im.event.FamilyQuitEven;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.level.event.CharmLevelUpEvent;
import com.dratavan.xchat_android_core.level.event.LevelUpEvent;
import com.dratavan.xchat_android_core.level.event.MedalEvent;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.room.CloseH5BeanEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.web.event.WebViewRefreshEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理有关IM消息的的统一入口，包括收消息等操作
 */
public class IMMessageManager {

    private static final String TAG = "IMMessageManager";

    /**
     * Private, so the only instance is the one held by Helper and returned by get().
     */
    private IMMessageManager() {
    }

    /**
     * Holder class: the JVM initializes it, and so builds INSTANCE, only on the first call to
     * get(), which makes creation lazy without explicit locking.
     */
    private static final class Helper {
        private static final IMMessageManager INSTANCE = new IMMessageManager();
    }

    public static IMMessageManager get() {
        return Helper.INSTANCE;
    }


    /**
     * Registers the three SDK observers. The handlers below act only after this call, so changes
     * that arrive earlier are not dispatched by this class.
     */
    public void init(){
        Log.e(TAG, "IMMessageManager: init");
        registerInComingMessage();
        registerRecentContactObserver();
        registerMsgStatusObserver();
    }


    private void registerMsgStatusObserver() {
        Observer<IMMessage> mObserver = message -> {
        };
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mObserver, true);
    }

    /**
     * Posts the filtered recent contact list on EventBus each time the SDK reports a change.
     */
    private void registerRecentContactObserver() {
        // 监听最近联系人变化
        Observer<List<RecentContact>> mObserver = list -> {
            // A null or empty change list posts nothing.
            if (list != null && list.size() > 0) {
                // filterRecentContact edits this list in place and returns it, so the posted
                // object is the SDK's list minus the removed team contacts.
                List<RecentContact> mRecentContacts = filterRecentContact(list);
                EventBus.getDefault().post(mRecentContacts);
            }
        };
        // The true argument registers the observer with the SDK.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mObserver, true);
    }


    /**
     * 收远端消息
     */
    private void registerInComingMessage() {
        // Handles each batch of received messages. The batch is filtered first, and then every
        // custom message with an attachment is dispatched by its first type code and, for some
        // codes, its second one.
        Observer<List<IMMessage>> mObserver = list -> {
            // filterMessage removes entries from this same list and deletes their local history,
            // so dropped lucky-money tips never reach the switch below.
            List<IMMessage> filterList = filterMessage(list);
            if (filterList != null && filterList.size() > 0) {
                for (IMMessage message : filterList) {
                    if (message.getMsgType() == MsgTypeEnum.custom) {
                        // The cast expects a CustomAttachment; a custom message without an
                        // attachment is skipped instead of dispatched.
                        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                        if (attachment == null)
                            continue;
                        int first = attachment.getFirst();
                        // The switch reads only the first code. Each case checks the second code
                        // itself where it matters, and first codes with no case do nothing.
                        switch (first) {
                            // First 11: the attachment is cast to RedPacketAttachment, and its red
                            // packet info object itself is posted as the event.
                            case 11: { // 红包
                                RedPacketAttachment redPacketAttachment = (RedPacketAttachment) message.getAttachment();
                                EventBus.getDefault().post(redPacketAttachment.getRedPacketInfo());
                                break;
                            }
                            // First 88 acts only for second 882; other second codes under 88 are
                            // ignored.
                            case 88: // H5
                                if (attachment.getSecond() == 882) {
                                    changeH5RunCanOpen((H5RunAttachment) message.getAttachment());
                                }
                                break;
                            // First 13 posts two events, in this order: the lottery info, then a
                            // WebViewRefreshEvent.
                            case 13: { // 抽奖
                                LotteryAttachment lotteryAttachment = (LotteryAttachment) message.getAttachment();
                                EventBus.getDefault().post(lotteryAttachment.getLotteryInfo());
                                EventBus.getDefault().post(new WebViewRefreshEvent());
                                break;
                            }
                            // First 58 branches on the second code. 583 posts the home notice
                            // item, 585 posts a FamilyQuitEven carrying the family attachment's
                            // tid, and any other second code does nothing.
                            case 58: // 首页通知 / 家族
                                if (attachment.getSecond() == 583) {
                                    HomeNotifyMsgAttachment homeNotifyMsgAttachment = (HomeNotifyMsgAttachment) message.getAttachment();
                                    EventBus.getDefault().post(homeNotifyMsgAttachment.getNoticeItem());
                                } else if (attachment.getSecond() == 585) {
                                    FamilyAttachment familyAttachment = (FamilyAttachment) message.getAttachment();
                                    long tid = familyAttachment.tid;
                                    EventBus.getDefault().post(new FamilyQuitEven(tid));
                                }
                                break;

                            case 24: // 等级提升
                                // The cast to LevelUpAttachment runs before the branch for every
                                // second code under 24, because all three branches read its
                                // fields.
                                LevelUpAttachment attachment1 = (LevelUpAttachment) message.getAttachment();
                                if (attachment.getSecond() == 243) {
                                    // Example: levelSeq 12 gives the name "Lv.12". After the post,
                                    // the current room member extension is rebuilt from fresh user
                                    // info.
                                    EventBus.getDefault().post(new LevelUpEvent().setLevelName("Lv." + attachment1.levelSeq, attachment1.levelUrl));
                                    updateMyRoomRole();
                                } else if (attachment.getSecond() == 242) {
                                    // Second 242 takes the same path with a CharmLevelUpEvent and
                                    // also rebuilds the room member extension.
                                    EventBus.getDefault().post(new CharmLevelUpEvent().setLevelName("Lv." + attachment1.levelSeq, attachment1.levelUrl));
                                    updateMyRoomRole();
                                } else if (attachment.getSecond() == 245) {
                                    // Second 245 posts the medal's name and notice text and does
                                    // not touch the room member extension.
                                    EventBus.getDefault().post(new MedalEvent().setLevelName(attachment1.levelName, attachment1.levelNotice));
                                }
                                break;

                            case 55: // 礼包
                                GiftPackageAttachment att = (GiftPackageAttachment) message.getAttachment();
                                // Every second code under 55 posts a GiftPackageEvent built from
                                // the attachment and the fixed value 551.
                                EventBus.getDefault().post(new GiftPackageEvent().setData(att, 551));
                                break;
                            case 39: // 动态审核通过
                                // Second 393 passes the session id, the current uid and the moment
                                // id to IMNetEaseManager. This case has no break, so control falls
                                // into default, which only breaks.
                                if (attachment.getSecond() == 393) {
                                    MomentAuditPassAttachment momentAuditPassAttachment = (MomentAuditPassAttachment) message.getAttachment();
                                    IMNetEaseManager.get().receiveMomentPassMessage(message.getSessionId(), AuthModel.get().getCurrentUid(), momentAuditPassAttachment.getMomentPassBean().getMomentId());
                                }
                            default:
                                break;
                        }
                    }
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mObserver, true);
    }

    /**
     * Example: h5RunClose 1 sets AvRoomModel.isH5Close to true and posts a close event with true.
     * Any other value, such as 0, sets false and posts false.
     */
    private void changeH5RunCanOpen(H5RunAttachment attachment) {
        AvRoomModel.get().isH5Close = (attachment.h5RunClose == 1);
        EventBus.getDefault().post(new CloseH5BeanEvent(attachment.h5RunClose == 1));
    }

    /**
     * Static filter used on the incoming path. It edits the given list in place and returns the
     * same reference, or null for null input.
     */
    public static List<IMMessage> filterMessage(List<IMMessage> list) {
        if (list != null) {
            Iterator<IMMessage> iterator = list.iterator();
            while (iterator.hasNext()) {
                IMMessage message = iterator.next();
                // Only custom messages with a non-null attachment are inspected; every other
                // message stays in the list.
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    if (attachment == null)
                        continue;
                    int second = attachment.getSecond();
                    switch (attachment.getFirst()) {
                        case 21:
                            // Example: with current uid 7, a tip with receiver 7 and sender 9 is
                            // kept. With current uid 5 it matches neither, so its local record is
                            // deleted and it is removed through the iterator, which avoids
                            // ConcurrentModificationException.
                            if (second == 212) {//红包
                                LuckyMoneyTipsAttachment luckyMoneyAttachment = (LuckyMoneyTipsAttachment) message.getAttachment();
                                LuckyMoneyInfo luckyMoneyInfo = luckyMoneyAttachment.getLuckyMoneyInfo();
                                // Both sides go through String.valueOf, so uids compare by their
                                // text form whatever their declared types.
                                String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                                // The empty branch keeps tips in which the current user is the
                                // receiver or the sender.
                                if (Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getReceiveUid())) || Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getSenderUid()))) {

                                } else {
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                    iterator.remove();
                                }
                            }
                            break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * 更新自己在房间内的成员扩展信息（新用户标识、等级、头饰）
     */
    private void updateMyRoomRole() {
        // Rebuilds this user's chat room member extension from fresh user info. A non-positive uid
        // returns before any request is made.
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return;
        }
        // The user info Single is flat-mapped into a Single that sends the room update; any error
        // along the chain reaches the logging handler at its end.
        UserModel.get().getUserInfo(uid, true)
                .flatMap(userInfo -> {
                    if (userInfo != null) {
                        return Single.create(emitter -> {
                            // The current room is read when the inner Single runs on an io thread,
                            // not when updateMyRoomRole is called.
                            RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                            if (mRoomInfo != null && mRoomInfo.getRoomId() != 0) {
                                long roomId = mRoomInfo.getRoomId();
                                UserLevelVo userLevelVo = userInfo.getUserLevelVo();
                                HeadWearInfo userheadwear = userInfo.getUserHeadwear();
                                ChatRoomMemberUpdate chatRoomMemberUpdate = new ChatRoomMemberUpdate();
                                // extension holds at most one entry: the uid as text mapped to the
                                // merged user map. For uid 1001 it is {"1001": map}, where map
                                // holds the new-user flag plus whatever the toMap calls put in.
                                Map<String, Object> extension = new HashMap<>(1);
                                Map<String, Object> userMap = new HashMap<>();
                                Map<String, Object> map = new HashMap<>();
                                // The new-user flag goes in first. Each toMap call receives this
                                // map, and its return value becomes the map used next.
                                map.put(UserInfo.IS_NEW_USER, userInfo.isNewUser());
                                if (userLevelVo != null) {
                                    map = userLevelVo.toMap(map);
                                }
                                if (userheadwear != null) {
                                    map = userheadwear.toMap(map);
                                }
                                // If a toMap call returns null or an empty map, no uid entry is
                                // added and the update is sent with an empty extension.
                                if (map != null && map.size() > 0) {
                                    extension.put(String.valueOf(uid), map);
                                }
                                chatRoomMemberUpdate.setExtension(extension);
                                // The same extension map is set on the member update and also
                                // passed as the last argument of updateMyRoomRole.
                                NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), chatRoomMemberUpdate, true, extension);
                            } else {
                                // Not being in a room, or a room id of 0, ends as an error that
                                // the subscriber only logs.
                                emitter.onError(new Exception("不在房间内或房间信息为空"));
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    } else {
                        // A null user info also ends as a logged error, and no room update is
                        // sent.
                        return Single.error(new Exception("获取用户的信息字段为空"));
                    }
                }).subscribe(result -> {
                }, throwable -> Log.e(TAG, "updateMyRoomRole: " + throwable.getMessage()));
    }


    public static int filterMessageCount(List<IMMessage> list) {
        if (list != null) {
            for (IMMessage message : list) {
                if (message.getMsgType() == MsgTypeEnum.custom) {
                   CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    if (attachment == null)
                        continue;
                    int second = attachment.getSecond();
                    switch (attachment.getFirst()) {
                        case 21:
                            if (second == 212) {//红包

                                LuckyMoneyTipsAttachment luckyMoneyAttachment = (LuckyMoneyTipsAttachment) message.getAttachment();
                                LuckyMoneyInfo luckyMoneyInfo = luckyMoneyAttachment.getLuckyMoneyInfo();
                                String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                                if (Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getReceiveUid()))) {
                                    continue;
                                } else if (Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getSenderUid()))) {
                                    continue;
                                }
                            }
                            break;
                    }
                }
            }
        }
        return 0;
    }


    /**
     * 最近的联系人
     */
    public static List<RecentContact> filterRecentContact(List<RecentContact> list) {
        // Same in-place filter as filterMessage, but for recent contacts. Only team sessions whose
        // last message is custom are inspected, and that message is loaded by its uuid.
        if (list != null) {
            Iterator<RecentContact> iterator = list.iterator();
            while (iterator.hasNext()) {
                RecentContact recentContact = iterator.next();
                if (recentContact.getSessionType() == SessionTypeEnum.Team && recentContact.getMsgType() == MsgTypeEnum.custom) {
                    // A one-element uuid list holding the contact's most recent message id.
                    List<String> uuids = new ArrayList<>();
                    uuids.add(recentContact.getRecentMessageId());
                    // This query returns the list directly rather than a future, so the lookup
                    // runs on whatever thread calls this method.
                    List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                    if (msgs != null && msgs.size() > 0) {
                        for (IMMessage msg : msgs) {
                            if (msg.getMsgType() == MsgTypeEnum.custom) {
                                CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
                                if (attachment == null)
                                    continue;
                                int second = attachment.getSecond();
                                switch (attachment.getFirst()) {
                                    case 21:
                                        if (second == 212) { // 红包
                                            LuckyMoneyTipsAttachment luckyMoneyAttachment = (LuckyMoneyTipsAttachment) msg.getAttachment();
                                            LuckyMoneyInfo luckyMoneyInfo = luckyMoneyAttachment.getLuckyMoneyInfo();
                                            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                                            if (Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getReceiveUid()))) {
                                            } else if (Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getSenderUid()))) {
                                            } else {
                                                // Example: with current uid 5, a tip with receiver 7
                                                // and sender 9 clears the team's unread count and
                                                // removes the contact. If uid 5 were the receiver or
                                                // the sender, the empty branches would keep the
                                                // contact unchanged.
                                                NIMClient.getService(MsgService.class).clearUnreadCount(recentContact.getContactId(), SessionTypeEnum.Team);
                                                iterator.remove();
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }


    /**
     * 读取未读消息
     */
    public int queryUnreadMsg() {
        // Total unread count across all sessions, as reported by the SDK.
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    /**
     * 删除指定会话消息
     */
    public void deleteRecentContact(String account) {
        // Deletes only the P2P session with this account; a team session with the same id is not
        // affected.
        NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
    }

    /**
     * 设置消息状态通知栏
     */
    public void updateMessageNotiConfig(StatusBarNotificationConfig config) {
        // The config is applied through NIMClient for the whole client, not for one session.
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    /**
     * 接受或者屏蔽某人的IM消息
     */
    public void setMessageNoti(String account, boolean notice) {
        // All three callback methods are empty, so the caller gets no signal of success or
        // failure.
        NIMClient.getService(FriendService.class).setMessageNotify(account, notice).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // do nothing
            }

            @Override
            public void onFailed(int code) {
                // do nothing
            }

            @Override
            public void onException(Throwable exception) {
                // do nothing
            }
        });
    }

    /**
     * 接受或者屏蔽群消息（当前为空实现）
     */
    public void setTeamMessageNoti(String account, boolean notice) {
    }

    /**
     * 基于时间的消息历史记录查询
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long time, int limit, QueryDirectionEnum direction, boolean persist) {

        // This method and the query wrappers below return the SDK's InvocationFuture unchanged, so
        // callers must set their own callback to receive the messages.
        return NIMClient.getService(MsgService.class).pullMessageHistoryEx(anchor, time, limit, direction, persist);
    }

    /**
     * 拉取消息历史记录
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return NIMClient.getService(MsgService.class).pullMessageHistory(anchor, limit, persist);
    }

    /**
     * 查询消息历史记录
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean persist) {
        return NIMClient.getService(MsgService.class).queryMessageListEx(anchor, direction, limit, persist);
    }

    /**
     * 基于时间偏移的历史消息拉取
     */

    public InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long time, QueryDirectionEnum direction, int limit) {
        return NIMClient.getService(MsgService.class).queryMessageListExTime(anchor, time, direction, limit);
    }

    /**
     * 基于UUID的消息搜索
     */
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        // Returns the messages directly on the caller's thread, unlike queryMessageListByUuid
        // below, which returns a future.
        return NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
    }

    /**
     * 基于UUID的消息搜索（异步）
     */
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids);
    }

    /**
     * 查询某种消息类型的本地消息
     */
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        return NIMClient.getService(MsgService.class).queryMessageListByType(type, anchor, limit);
    }

    /**
     * 搜索消息历史记录
     */
    public void searchMessageHistory(String msg, List<String> accounts, IMMessage anchor, int limit) {

        NIMClient.getService(MsgService.class).searchMessageHistory(msg, accounts, anchor, limit).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
            }
        });
    }

    public void searchAllMessageHistory(String msg, List<String> accounts, long time, int limit) {
        NIMClient.getService(MsgService.class).searchAllMessageHistory(msg, accounts, time, limit).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
            }
        });
    }

    /**
     * 删除本地消息记录
     */
    public void deleteChattingHistory(IMMessage message) {
        // Deletes one message's local record, the same SDK call filterMessage uses for dropped
        // tips.
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
    }

    /**
     * 清空所有聊天记录
     */
    public void clearChattingHistory(String account, SessionTypeEnum sessionTypeEnum) {
        NIMClient.getService(MsgService.class).clearChattingHistory(account, sessionTypeEnum);
    }

    /**
     * 设置当前正在聊天的会话
     */
    public void setChattingAccount(String contactId, SessionTypeEnum sessionTypeEnum) {
        NIMClient.getService(MsgService.class).setChattingAccount(contactId, sessionTypeEnum);
    }


}
