// Stand-in for the NIM IM SDK: the service objects NIMClient.getService hands out, each bound to one ImClient
// and passing its calls to the in-process ImServer.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.util.Entry;

import java.util.List;
import java.util.Map;

/**
 * Every service call here runs against the in-process ImServer and flushes the events it caused
 * before returning, so results and observer callbacks arrive during the call, whereas the SDK
 * answers through futures and observers later, after a round trip to its servers.
 */
final class ImServices {
    private ImServices() {
    }

    static Object create(ImClient c, Class<?> type) {
        if (type == MsgService.class) return new Msg(c);
        if (type == MsgServiceObserve.class) return new MsgObserve(c);
        if (type == AuthService.class) return new Auth(c);
        if (type == AuthServiceObserver.class) return (AuthServiceObserver) (o, r) -> c.observe(ImClient.ONLINE_STATUS, o, r);
        if (type == ChatRoomService.class) return new Room(c);
        if (type == ChatRoomServiceObserver.class) return new RoomObserve(c);
        if (type == TeamService.class) return new TeamImpl(c);
        if (type == FriendService.class) return new Friend(c);
        if (type == SystemMessageService.class) return new SystemMsg(c);
        if (type == MixPushService.class) return new MixPush(c);
        throw new IllegalArgumentException("no such IM service: " + type.getName());
    }

    private static ImServer server() {
        return ImServer.get();
    }

    /** Hands out the events the call gave rise to, now that the service is no longer busy with it. */
    private static <T> T done(T value) {
        ImServer.get().flush();
        return value;
    }

    private static void done() {
        ImServer.get().flush();
    }

    private static final class Auth implements AuthService {
        final ImClient c;

        Auth(ImClient c) {
            this.c = c;
        }

        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return done(server().login(c, info));
        }

        @Override
        public void logout() {
            server().logout(c);
            done();
        }

        @Override
        public int getKickedClientType() {
            // Always 0 in this stub, whereas the SDK reports the client type of the device that
            // kicked this one offline.
            return 0;
        }
    }

    private static final class Msg implements MsgService {
        final ImClient c;

        Msg(ImClient c) {
            this.c = c;
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
            // The resend flag is ignored here, whereas the SDK uses it to mark that a message
            // which failed before is being sent again.
            return done(server().send(c, msg));
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
            server().saveLocal(c, msg, notify, time);
            done();
            return ImFuture.success(null);
        }

        @Override
        public void updateIMMessage(IMMessage msg) {
            server().updateMessage(c, msg);
            done();
        }

        @Override
        public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
            return done(server().checkAntiSpam(content, replacement));
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            server().registerParser(c, parser);
            done();
        }

        @Override
        public void registerIMMessageFilter(IMMessageFilter filter) {
            c.filter = filter;
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            server().setChatting(c, account, sessionType);
            done();
        }

        @Override
        public int getTotalUnreadCount() {
            return done(server().totalUnread(c));
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            server().clearUnread(c, account, sessionType);
            done();
        }

        @Override
        public void clearAllUnreadCount() {
            server().clearAllUnread(c);
            done();
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return done(ImFuture.success(server().recentContacts(c)));
        }

        @Override
        public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
            return done(server().recentContact(c, account, sessionType));
        }

        @Override
        public void updateRecent(RecentContact recent) {
            server().updateRecent(c, recent);
            done();
        }

        @Override
        public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
            server().deleteRecent(c, account, sessionType);
            done();
        }

        @Override
        public InvocationFuture<RecentSessionList> queryMySessionList(long minTimestamp, long maxTimestamp, int needLastMsg, int limit,
                                                                      int hasMore) {
            return done(server().sessionList(c, minTimestamp, maxTimestamp, limit));
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            server().deleteMessage(c, message);
            done();
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
            server().clearHistory(c, account, sessionType);
            done();
        }

        @Override
        public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync) {
            server().clearHistory(c, sessionId, sessionType);
            done();
        }

        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
            // The persist flag is ignored here, whereas the SDK uses it to decide whether the
            // pulled messages are also saved to the local message store.
            return done(ImFuture.success(server().history(c, anchor, 0, QueryDirectionEnum.QUERY_OLD, limit, null)));
        }

        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                                      QueryDirectionEnum direction, boolean persist) {
            return done(ImFuture.success(server().history(c, anchor, toTime, direction, limit, null)));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                                    boolean asc) {
            return done(ImFuture.success(server().history(c, anchor, 0, direction, limit, asc)));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long toTime, QueryDirectionEnum direction,
                                                                        int limit) {
            return done(ImFuture.success(server().history(c, anchor, toTime, direction, limit, true)));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
            return done(ImFuture.success(server().byType(c, type, anchor, limit)));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
            return done(ImFuture.success(server().byUuid(c, uuids)));
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            return done(server().byUuid(c, uuids));
        }

        @Override
        public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts, IMMessage anchor,
                                                                      int limit) {
            return done(ImFuture.success(server().search(c, keyword, fromAccounts, anchor, 0, limit)));
        }

        @Override
        public InvocationFuture<List<IMMessage>> searchAllMessageHistory(String keyword, List<String> fromAccounts, long time,
                                                                         int limit) {
            return done(ImFuture.success(server().search(c, keyword, fromAccounts, null, time, limit)));
        }
    }

    private static final class MsgObserve implements MsgServiceObserve {
        final ImClient c;

        MsgObserve(ImClient c) {
            this.c = c;
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            c.observe(ImClient.RECEIVE_MESSAGE, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            c.observe(ImClient.MSG_STATUS, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            c.observe(ImClient.RECENT_CONTACT, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            c.observe(ImClient.CUSTOM_NOTIFICATION, observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            c.observe(ImClient.MESSAGE_RECEIPT, observer, register);
        }

        @Override
        public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
            c.observe(ImClient.BROADCAST, observer, register);
        }
    }

    private static final class Room implements ChatRoomService {
        final ImClient c;

        Room(ImClient c) {
            this.c = c;
        }

        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
            return done(server().enterRoom(c, data));
        }

        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            // The retry count is ignored, so this acts just like enterChatRoom, whereas the SDK
            // retries entering the room up to that many times.
            return done(server().enterRoom(c, data));
        }

        @Override
        public void exitChatRoom(String roomId) {
            server().exitRoom(c, roomId);
            done();
        }

        @Override
        public int getEnterErrorCode(String roomId) {
            return done(server().enterError(c, roomId));
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
            return done(server().sendRoomMessage(c, msg));
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                                QueryDirectionEnum direction, MsgTypeEnum[] typeEnums) {
            return done(server().roomHistory(c, roomId, startTime, limit, direction, typeEnums));
        }

        @Override
        public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
            return done(server().roomInfo(roomId));
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
            return done(server().members(roomId, type, time, limit));
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
            return done(server().membersByIds(roomId, accounts));
        }

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption option) {
            return done(server().markManager(c, isAdd, option.getRoomId(), option.getAccount()));
        }

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption option) {
            return done(server().markBlackList(c, isAdd, option.getRoomId(), option.getAccount()));
        }

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption option) {
            return done(server().markMuted(c, isAdd, option.getRoomId(), option.getAccount()));
        }

        @Override
        public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
            return done(server().kick(c, roomId, account, notifyExtension));
        }

        @Override
        public InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needNotify,
                                                       Map<String, Object> notifyExtension) {
            return done(server().updateMyRole(c, roomId, update, needNotify, notifyExtension));
        }

        @Override
        public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
            return done(server().queue(roomId));
        }

        @Override
        public InvocationFuture<Void> updateQueueEx(String roomId, String key, String value, boolean isTransient) {
            return done(server().offer(c, roomId, key, value, isTransient));
        }

        @Override
        public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
            return done(server().poll(c, roomId, key));
        }
    }

    private static final class RoomObserve implements ChatRoomServiceObserver {
        final ImClient c;

        RoomObserve(ImClient c) {
            this.c = c;
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            c.observe(ImClient.ROOM_MESSAGE, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            c.observe(ImClient.ROOM_STATUS, observer, register);
        }

        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            c.observe(ImClient.ROOM_KICK_OUT, observer, register);
        }
    }

    private static final class TeamImpl implements TeamService {
        final ImClient c;

        TeamImpl(ImClient c) {
            this.c = c;
        }

        @Override
        public Team queryTeamBlock(String teamId) {
            return done(server().team(c, teamId));
        }

        @Override
        public List<Team> queryTeamListBlock() {
            return done(server().myTeams(c));
        }

        @Override
        public TeamMember queryTeamMemberBlock(String teamId, String account) {
            return done(server().teamMember(teamId, account));
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            return done(server().muteTeam(c, teamId, notifyType));
        }
    }

    private static final class Friend implements FriendService {
        final ImClient c;

        Friend(ImClient c) {
            this.c = c;
        }

        @Override
        public boolean isNeedMessageNotify(String account) {
            return done(server().needNotify(c, account));
        }

        @Override
        public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
            return done(server().setNotify(c, account, notify));
        }

        @Override
        public InvocationFuture<Void> addToBlackList(String account) {
            return done(server().setBlack(c, account, true));
        }

        @Override
        public InvocationFuture<Void> removeFromBlackList(String account) {
            return done(server().setBlack(c, account, false));
        }

        @Override
        public List<String> getBlackList() {
            return done(server().blackList(c));
        }

        @Override
        public boolean isInBlackList(String account) {
            return getBlackList().contains(account);
        }
    }

    private static final class SystemMsg implements SystemMessageService {
        final ImClient c;

        SystemMsg(ImClient c) {
            this.c = c;
        }

        @Override
        public int querySystemMessageUnreadCountBlock() {
            return done(server().systemUnread(c));
        }

        @Override
        public void resetSystemMessageUnreadCount() {
            server().resetSystemUnread(c);
            done();
        }
    }

    private static final class MixPush implements MixPushService {
        final ImClient c;

        MixPush(ImClient c) {
            this.c = c;
        }

        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            if (!c.loggedIn()) return ImFuture.failed(com.netease.nimlib.sdk.ResponseCode.RES_ECONNECTION);
            c.mixPushEnabled = enable;
            return ImFuture.success(null);
        }

        @Override
        public boolean isEnable() {
            return c.mixPushEnabled;
        }
    }
}
