// Stand-in for the NIM IM SDK: the in-process IM service that the stand-in clients (ImClient) share. It keeps
// each account's message store, recent contacts and unread counts, the teams, the chat rooms with their members,
// history and queue (the app keeps its mic seats there), and delivers messages and notifications to the
// observers of the receiving clients. Accounts and tokens come from the backend stand-in; any account/token pair
// logs in. The public methods below the client-facing part are the server side the backend stand-in may call
// (profiles, teams, rooms, pushes), as the app's backend calls the IM server.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class ImServer {
    private static final ImServer INSTANCE = new ImServer();

    public static ImServer get() {
        return INSTANCE;
    }

    /** What one account keeps: its messages, recent contacts and settings. */
    private static final class Store {
        final List<ImMessage> history = new ArrayList<>();
        final LinkedHashMap<String, ImRecentContact> recents = new LinkedHashMap<>();
        final Set<String> notifyOff = new HashSet<>();
        final Set<String> blackList = new java.util.LinkedHashSet<>();
        final Map<String, TeamMessageNotifyTypeEnum> teamNotify = new HashMap<>();
        final List<ImMessage> offline = new ArrayList<>(); // received while logged out, for the log-in's sync
        int systemUnread;
    }

    private static final class Profile implements NimUserInfo {
        final String account;
        String name;
        String avatar;

        Profile(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    private static final class TeamRec {
        final String id;
        String name;
        String creator;
        final LinkedHashMap<String, Boolean> members = new LinkedHashMap<>(); // account -> muted in team
        final Map<String, String> teamNicks = new HashMap<>();

        TeamRec(String id) {
            this.id = id;
        }
    }

    private static final class QueueItem {
        final String value;
        final String owner;
        final boolean isTransient;

        QueueItem(String value, String owner, boolean isTransient) {
            this.value = value;
            this.owner = owner;
            this.isTransient = isTransient;
        }
    }

    private static final class Room {
        final ChatRoomInfo info = new ChatRoomInfo();
        final LinkedHashMap<String, ChatRoomMember> members = new LinkedHashMap<>();
        final Map<String, Set<ImClient>> online = new LinkedHashMap<>();
        final LinkedHashMap<String, QueueItem> queue = new LinkedHashMap<>();
        final List<ImChatRoomMessage> history = new ArrayList<>();
    }

    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, Profile> users = new HashMap<>();
    private final Map<String, TeamRec> teams = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Set<String> antiSpamWords = new HashSet<>();
    private final AtomicLong broadcastIds = new AtomicLong();
    private volatile MsgAttachmentParser lastParser;
    private final ThreadLocal<List<Runnable>> pending = ThreadLocal.withInitial(ArrayList::new);

    private ImServer() {
    }

    /**
     * Events raised while the service is busy (this thread holds its lock) wait until the call is over, so an
     * observer that calls back into the service finds it in a settled state.
     */
    void dispatch(Runnable event) {
        if (Thread.holdsLock(this)) {
            pending.get().add(event);
        } else {
            ImClient.onMain(event);
        }
    }

    void flush() {
        List<Runnable> list = pending.get();
        while (!list.isEmpty() && !Thread.holdsLock(this)) {
            ImClient.onMain(list.remove(0));
        }
    }

    private Store store(String account) {
        return stores.computeIfAbsent(account, a -> new Store());
    }

    private List<ImClient> clientsOf(String account) {
        List<ImClient> list = new ArrayList<>();
        for (ImClient c : ImClient.all()) {
            if (c.loggedIn() && account.equals(c.account)) list.add(c);
        }
        return list;
    }

    private String nickOf(String account) {
        Profile p = users.get(account);
        return p == null ? null : p.name;
    }

    // ------------------------------------------------------------------ login

    synchronized ImFuture<LoginInfo> login(ImClient c, LoginInfo info) {
        // Only a null LoginInfo or one whose valid() is false fails here. The token is never
        // checked against the account, unlike the real NIM service, which refuses a token its
        // server does not accept for that account.
        if (info == null || !info.valid()) {
            return ImFuture.failed(302);
        }
        if (c.loggedIn() && !info.getAccount().equals(c.account)) {
            logout(c);
        }
        c.emit(ImClient.ONLINE_STATUS, StatusCode.LOGINING);
        c.account = info.getAccount();
        c.status = StatusCode.LOGINED;
        Store s = store(c.account);
        users.computeIfAbsent(c.account, Profile::new);
        c.emitLater(ImClient.ONLINE_STATUS, StatusCode.LOGINED);
        for (ImMessage in : s.offline) keepIncoming(s, in, Collections.singletonList(c)); // through its filter, as delivery
        s.offline.clear();
        List<RecentContact> synced = recentContacts(c); // the log-in's sync: what came while logged out
        if (!synced.isEmpty()) c.emitLater(ImClient.RECENT_CONTACT, synced);
        return ImFuture.success(info);
    }

    synchronized void logout(ImClient c) {
        for (String roomId : new ArrayList<>(c.rooms)) {
            exitRoom(c, roomId);
        }
        c.account = null;
        c.status = StatusCode.UNLOGIN;
        c.chattingAccount = null;
        c.emit(ImClient.ONLINE_STATUS, StatusCode.UNLOGIN);
    }

    // ------------------------------------------------------------------ P2P and team messages

    void registerParser(ImClient c, MsgAttachmentParser parser) {
        c.parser = parser;
        lastParser = parser;
    }

    synchronized ImFuture<Void> send(ImClient c, IMMessage message) {
        ImMessage m = (ImMessage) message;
        if (!c.loggedIn()) {
            m.status = MsgStatusEnum.fail;
            return ImFuture.failed(ResponseCode.RES_ECONNECTION);
        }
        List<String> receivers = new ArrayList<>();
        if (m.sessionType == SessionTypeEnum.Team) {
            TeamRec t = teams.get(m.sessionId);
            if (t == null) {
                m.status = MsgStatusEnum.fail;
                return ImFuture.failed(803);
            }
            if (!t.members.containsKey(c.account)) {
                m.status = MsgStatusEnum.fail;
                return ImFuture.failed(804);
            }
            if (Boolean.TRUE.equals(t.members.get(c.account))) {
                m.status = MsgStatusEnum.fail;
                return ImFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            for (String a : t.members.keySet()) {
                if (!a.equals(c.account)) receivers.add(a);
            }
        } else if (m.sessionType == SessionTypeEnum.P2P) {
            // The receiver's black list is not checked, so a P2P message still reaches an account
            // that has blacklisted the sender. The real NIM service refuses to deliver such a
            // message.
            receivers.add(m.sessionId);
        } else {
            m.status = MsgStatusEnum.fail;
            return ImFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        m.fromAccount = c.account;
        m.fromNick = nickOf(c.account);
        m.direct = MsgDirectionEnum.Out;
        m.status = MsgStatusEnum.success;
        keepOutgoing(c.account, m);
        for (String r : receivers) {
            deliver(r, m, m.sessionType == SessionTypeEnum.P2P ? m.fromAccount : m.sessionId);
        }
        return ImFuture.success(null);
    }

    private void keepOutgoing(String account, ImMessage m) {
        Store s = store(account);
        boolean history = m.config == null || m.config.enableHistory;
        if (history) {
            s.history.removeIf(x -> x.uuid.equals(m.uuid));
            s.history.add(m);
        }
        ImRecentContact rc = recent(s, m.sessionId, m.sessionType);
        rc.last = m;
        for (ImClient oc : clientsOf(account)) {
            oc.emit(ImClient.MSG_STATUS, m);
            oc.emit(ImClient.RECENT_CONTACT, listOf((RecentContact) rc.copy()));
        }
    }

    private ImRecentContact recent(Store s, String contactId, SessionTypeEnum type) {
        String key = type.name() + "|" + contactId;
        ImRecentContact rc = s.recents.remove(key);
        if (rc == null) rc = new ImRecentContact(contactId, type);
        s.recents.put(key, rc); // the newest stays last
        return rc;
    }

    /** Puts the receiver's copy of a message into its store and hands it to its online clients (none: kept for its log-in). */
    private void deliver(String receiver, ImMessage m, String sessionId) {
        ImMessage in = m.copy();
        in.sessionId = sessionId;
        in.direct = MsgDirectionEnum.In;
        in.status = MsgStatusEnum.unread;
        List<ImClient> clients = clientsOf(receiver);
        in.attachment = reparse(m, clients);
        if (clients.isEmpty()) {
            store(receiver).offline.add(in);
            return;
        }
        ImRecentContact rc = keepIncoming(store(receiver), in, clients);
        if (rc == null) return;
        for (ImClient c : clients) {
            c.emit(ImClient.RECEIVE_MESSAGE, listOf((IMMessage) in));
            c.emit(ImClient.RECENT_CONTACT, listOf((RecentContact) rc.copy()));
        }
    }

    /** Stores a received message and gives its recent contact, or null when a client's filter ignores it. */
    private ImRecentContact keepIncoming(Store s, ImMessage in, List<ImClient> clients) {
        for (ImClient c : clients) {
            IMMessageFilter f = c.filter;
            if (f != null && f.shouldIgnore(in)) return null;
        }
        if (in.config == null || in.config.enableHistory) s.history.add(in);
        ImRecentContact rc = recent(s, in.sessionId, in.sessionType);
        rc.last = in;
        boolean chatting = false;
        for (ImClient c : clients) {
            chatting |= isChatting(c, in.sessionId, in.sessionType);
        }
        if (chatting) {
            in.status = MsgStatusEnum.read;
        } else if (in.config == null || in.config.enableUnreadCount) {
            rc.unreadCount++;
        }
        return rc;
    }

    /** A list of one that the app's observers may change, as the SDK's lists. */
    private static <T> List<T> listOf(T item) {
        return new ArrayList<>(Collections.singletonList(item));
    }

    /** A custom attachment travels as its JSON and is read back by the receiver's registered parser. */
    private MsgAttachment reparse(ImMessage m, List<ImClient> receivers) {
        if (m.msgType != MsgTypeEnum.custom || m.attachment == null) return m.attachment;
        MsgAttachmentParser p = null;
        for (ImClient c : receivers) {
            if (c.parser != null) p = c.parser;
        }
        if (p == null) p = lastParser;
        if (p == null) return m.attachment;
        return p.parse(m.attachment.toJson(true));
    }

    private static boolean isChatting(ImClient c, String sessionId, SessionTypeEnum type) {
        String acc = c.chattingAccount;
        if (MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(acc)) return true;
        return acc != null && acc.equals(sessionId) && c.chattingType == type;
    }

    synchronized void setChatting(ImClient c, String account, SessionTypeEnum type) {
        c.chattingAccount = account;
        c.chattingType = type == null ? SessionTypeEnum.None : type;
        if (account != null && c.loggedIn()) {
            if (MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
                clearAllUnread(c);
            } else {
                clearUnread(c, account, type);
            }
        }
    }

    synchronized void saveLocal(ImClient c, IMMessage message, boolean notify, long time) {
        if (!c.loggedIn()) return;
        ImMessage m = (ImMessage) message;
        if (time > 0) m.time = time;
        if (m.fromAccount == null) m.fromAccount = c.account;
        if (m.status == MsgStatusEnum.sending) m.status = MsgStatusEnum.success;
        Store s = store(c.account);
        s.history.removeIf(x -> x.uuid.equals(m.uuid));
        s.history.add(m);
        ImRecentContact rc = recent(s, m.sessionId, m.sessionType);
        rc.last = m;
        if (notify) {
            for (ImClient oc : clientsOf(c.account)) {
                oc.emit(ImClient.RECEIVE_MESSAGE, listOf((IMMessage) m));
                oc.emit(ImClient.RECENT_CONTACT, listOf((RecentContact) rc.copy()));
            }
        }
    }

    synchronized void updateMessage(ImClient c, IMMessage message) {
        if (!c.loggedIn() || message == null) return;
        for (ImMessage m : store(c.account).history) {
            if (m.uuid.equals(message.getUuid()) && m != message) {
                m.status = message.getStatus();
                m.attachStatus = message.getAttachStatus();
                m.localExtension = message.getLocalExtension();
                m.content = message.getContent();
                m.attachment = message.getAttachment();
            }
        }
    }

    synchronized int totalUnread(ImClient c) {
        if (!c.loggedIn()) return 0;
        int n = 0;
        for (ImRecentContact rc : store(c.account).recents.values()) n += rc.unreadCount;
        return n;
    }

    synchronized void clearUnread(ImClient c, String contactId, SessionTypeEnum type) {
        if (!c.loggedIn() || type == null) return;
        Store s = store(c.account);
        ImRecentContact rc = s.recents.get(type.name() + "|" + contactId);
        if (rc == null) return;
        markRead(s, rc);
        if (rc.unreadCount == 0) return;
        rc.unreadCount = 0;
        for (ImClient oc : clientsOf(c.account)) {
            oc.emit(ImClient.RECENT_CONTACT, listOf((RecentContact) rc.copy()));
        }
    }

    synchronized void clearAllUnread(ImClient c) {
        if (!c.loggedIn()) return;
        Store s = store(c.account);
        List<RecentContact> changed = new ArrayList<>();
        for (ImRecentContact rc : s.recents.values()) {
            markRead(s, rc);
            if (rc.unreadCount > 0) {
                rc.unreadCount = 0;
                changed.add(rc.copy());
            }
        }
        if (changed.isEmpty()) return;
        for (ImClient oc : clientsOf(c.account)) oc.emit(ImClient.RECENT_CONTACT, changed);
    }

    private static void markRead(Store s, ImRecentContact rc) {
        for (ImMessage m : s.history) {
            if (m.status == MsgStatusEnum.unread && rc.contactId.equals(m.sessionId) && rc.sessionType == m.sessionType) {
                m.status = MsgStatusEnum.read;
            }
        }
    }

    synchronized List<RecentContact> recentContacts(ImClient c) {
        List<RecentContact> list = new ArrayList<>();
        if (!c.loggedIn()) return list;
        for (ImRecentContact rc : store(c.account).recents.values()) list.add(0, rc.copy());
        return list;
    }

    synchronized RecentContact recentContact(ImClient c, String contactId, SessionTypeEnum type) {
        if (!c.loggedIn() || type == null) return null;
        ImRecentContact rc = store(c.account).recents.get(type.name() + "|" + contactId);
        return rc == null ? null : rc.copy();
    }

    synchronized void updateRecent(ImClient c, RecentContact recent) {
        if (!c.loggedIn() || recent == null) return;
        ImRecentContact rc = store(c.account).recents.get(recent.getSessionType().name() + "|" + recent.getContactId());
        if (rc != null) {
            rc.tag = recent.getTag();
            rc.extension = recent.getExtension();
        }
    }

    synchronized void deleteRecent(ImClient c, String contactId, SessionTypeEnum type) {
        if (!c.loggedIn() || type == null) return;
        store(c.account).recents.remove(type.name() + "|" + contactId);
    }

    /** The sessions updated in [minTime, maxTime), newest first, in pages of limit. */
    synchronized ImFuture<RecentSessionList> sessionList(ImClient c, long minTime, long maxTime, int limit) {
        if (!c.loggedIn()) return ImFuture.failed(ResponseCode.RES_ECONNECTION);
        List<RecentSession> all = new ArrayList<>();
        for (ImRecentContact rc : store(c.account).recents.values()) {
            long t = rc.getTime();
            if (t >= minTime && (maxTime <= 0 || t < maxTime)) {
                String prefix = rc.sessionType == SessionTypeEnum.Team ? "team|" : "p2p|";
                all.add(new RecentSession(prefix + rc.contactId, t, null, rc.copy()));
            }
        }
        all.sort((a, b) -> Long.compare(b.getUpdateTime(), a.getUpdateTime()));
        int n = limit <= 0 ? all.size() : Math.min(limit, all.size());
        return ImFuture.success(new RecentSessionList(n < all.size(), new ArrayList<>(all.subList(0, n))));
    }

    synchronized void deleteMessage(ImClient c, IMMessage message) {
        if (!c.loggedIn() || message == null) return;
        store(c.account).history.removeIf(m -> m.uuid.equals(message.getUuid()));
    }

    synchronized void clearHistory(ImClient c, String sessionId, SessionTypeEnum type) {
        if (!c.loggedIn()) return;
        store(c.account).history.removeIf(m -> m.sessionId.equals(sessionId) && m.sessionType == type);
    }

    private List<IMMessage> select(ImClient c, Predicate<ImMessage> p, boolean newestFirst, int limit) {
        List<IMMessage> out = new ArrayList<>();
        if (!c.loggedIn()) return out;
        List<ImMessage> h = new ArrayList<>(store(c.account).history);
        h.sort(Comparator.comparingLong(m -> m.time));
        if (newestFirst) Collections.reverse(h);
        for (ImMessage m : h) {
            if (limit > 0 && out.size() >= limit) break;
            if (p.test(m)) out.add(m);
        }
        return out;
    }

    private static boolean sameSession(ImMessage m, IMMessage anchor) {
        return m.sessionId.equals(anchor.getSessionId()) && m.sessionType == anchor.getSessionType();
    }

    private static boolean before(ImMessage m, IMMessage anchor) {
        return m.time < anchor.getTime() && !m.uuid.equals(anchor.getUuid());
    }

    private static boolean after(ImMessage m, IMMessage anchor) {
        return m.time > anchor.getTime() && !m.uuid.equals(anchor.getUuid());
    }

    /**
     * Messages of the anchor's session on one side of it. QUERY_OLD walks back from the anchor down to toTime,
     * QUERY_NEW forward up to toTime (0 = no bound); the list runs from the anchor outwards unless asc asks
     * for oldest first.
     */
    synchronized List<IMMessage> history(ImClient c, IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit,
                                         Boolean asc) {
        if (anchor == null) return new ArrayList<>();
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        List<IMMessage> out = select(c, m -> sameSession(m, anchor)
                && (old ? before(m, anchor) && (toTime <= 0 || m.time >= toTime)
                        : after(m, anchor) && (toTime <= 0 || m.time <= toTime)), old, limit);
        if (asc != null) {
            if (old) Collections.reverse(out); // oldest first again: messages of one millisecond keep their order
            out.sort(Comparator.comparingLong(IMMessage::getTime));
            if (!asc) Collections.reverse(out);
        }
        return out;
    }

    synchronized List<IMMessage> byType(ImClient c, MsgTypeEnum type, IMMessage anchor, int limit) {
        return select(c, m -> m.msgType == type && (anchor == null || sameSession(m, anchor) && before(m, anchor)), true, limit);
    }

    synchronized List<IMMessage> byUuid(ImClient c, List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        if (!c.loggedIn() || uuids == null) return out;
        for (String id : uuids) {
            for (ImMessage m : store(c.account).history) {
                if (m.uuid.equals(id)) {
                    out.add(m);
                    break;
                }
            }
        }
        return out;
    }

    synchronized List<IMMessage> search(ImClient c, String keyword, List<String> from, IMMessage anchor, long time, int limit) {
        return select(c, m -> m.content != null && keyword != null && m.content.contains(keyword)
                && (from == null || from.isEmpty() || from.contains(m.fromAccount))
                && (anchor == null || sameSession(m, anchor) && before(m, anchor))
                && (time <= 0 || m.time < time), true, limit);
    }

    synchronized LocalAntiSpamResult checkAntiSpam(String content, String replacement) {
        if (content == null) return new LocalAntiSpamResult(0, null);
        String out = content;
        for (String w : antiSpamWords) {
            if (!w.isEmpty()) out = out.replace(w, replacement == null ? "" : replacement);
        }
        return new LocalAntiSpamResult(out.equals(content) ? 0 : 1, out);
    }

    // ------------------------------------------------------------------ friends, system messages, teams

    synchronized ImFuture<Void> setBlack(ImClient c, String account, boolean black) {
        if (!c.loggedIn()) return ImFuture.failed(ResponseCode.RES_ECONNECTION);
        if (black) store(c.account).blackList.add(account);
        else store(c.account).blackList.remove(account);
        return ImFuture.success(null);
    }

    synchronized List<String> blackList(ImClient c) {
        return c.loggedIn() ? new ArrayList<>(store(c.account).blackList) : new ArrayList<>();
    }

    /** Server side: puts account on (or takes it off) owner's black list, as the app's backend does. */
    public synchronized void setBlackList(String owner, String account, boolean black) {
        if (black) store(owner).blackList.add(account);
        else store(owner).blackList.remove(account);
    }

    /** Server side: whether owner has put account on its black list. */
    public synchronized boolean isInBlackList(String owner, String account) {
        Store s = stores.get(owner);
        return s != null && s.blackList.contains(account);
    }

    synchronized boolean needNotify(ImClient c, String account) {
        return !c.loggedIn() || !store(c.account).notifyOff.contains(account);
    }

    synchronized ImFuture<Void> setNotify(ImClient c, String account, boolean notify) {
        if (!c.loggedIn()) return ImFuture.failed(ResponseCode.RES_ECONNECTION);
        if (notify) store(c.account).notifyOff.remove(account);
        else store(c.account).notifyOff.add(account);
        return ImFuture.success(null);
    }

    synchronized int systemUnread(ImClient c) {
        return c.loggedIn() ? store(c.account).systemUnread : 0;
    }

    synchronized void resetSystemUnread(ImClient c) {
        if (c.loggedIn()) store(c.account).systemUnread = 0;
    }

    private Team teamView(TeamRec t, String account) {
        Store s = store(account);
        TeamMessageNotifyTypeEnum notify = s.teamNotify.getOrDefault(t.id, TeamMessageNotifyTypeEnum.All);
        boolean mine = t.members.containsKey(account);
        int count = t.members.size();
        String name = t.name;
        String creator = t.creator;
        String id = t.id;
        return new Team() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getCreator() {
                return creator;
            }

            @Override
            public int getMemberCount() {
                return count;
            }

            @Override
            public boolean isMyTeam() {
                return mine;
            }

            @Override
            public TeamMessageNotifyTypeEnum getMessageNotifyType() {
                return notify;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Team && id.equals(((Team) o).getId());
            }

            @Override
            public int hashCode() {
                return id.hashCode();
            }
        };
    }

    synchronized Team team(ImClient c, String tid) {
        TeamRec t = teams.get(tid);
        return t == null || !c.loggedIn() ? null : teamView(t, c.account);
    }

    synchronized List<Team> myTeams(ImClient c) {
        List<Team> list = new ArrayList<>();
        if (!c.loggedIn()) return list;
        for (TeamRec t : teams.values()) {
            if (t.members.containsKey(c.account)) list.add(teamView(t, c.account));
        }
        return list;
    }

    synchronized TeamMember teamMember(String tid, String account) {
        TeamRec t = teams.get(tid);
        if (t == null || !t.members.containsKey(account)) return null;
        boolean mute = Boolean.TRUE.equals(t.members.get(account));
        String nick = t.teamNicks.get(account);
        return new TeamMember() {
            @Override
            public String getTid() {
                return tid;
            }

            @Override
            public String getAccount() {
                return account;
            }

            @Override
            public String getTeamNick() {
                return nick;
            }

            @Override
            public boolean isMute() {
                return mute;
            }

            @Override
            public boolean isInTeam() {
                return true;
            }
        };
    }

    synchronized ImFuture<Void> muteTeam(ImClient c, String tid, TeamMessageNotifyTypeEnum type) {
        if (!c.loggedIn()) return ImFuture.failed(ResponseCode.RES_ECONNECTION);
        if (!teams.containsKey(tid)) return ImFuture.failed(803);
        store(c.account).teamNotify.put(tid, type);
        return ImFuture.success(null);
    }

    // ------------------------------------------------------------------ chat rooms

    private Room room(String roomId, String creator) {
        Room r = rooms.get(roomId);
        if (r == null) {
            r = new Room();
            r.info.setRoomId(roomId);
            r.info.setCreator(creator);
            rooms.put(roomId, r);
        }
        return r;
    }

    private static void refreshCount(Room r) {
        r.info.setOnlineUserCount(r.online.size());
    }

    private static ChatRoomInfo infoCopy(Room r) {
        ChatRoomInfo i = new ChatRoomInfo();
        i.setRoomId(r.info.getRoomId());
        i.setName(r.info.getName());
        i.setAnnouncement(r.info.getAnnouncement());
        i.setCreator(r.info.getCreator());
        i.setOnlineUserCount(r.info.getOnlineUserCount());
        i.setValid(r.info.isValid());
        i.setMute(r.info.isMute());
        i.setExtension(r.info.getExtension());
        return i;
    }

    /** A room not opened on the server side yet is made by its first entrant, who becomes its creator. */
    synchronized ImFuture<EnterChatRoomResultData> enterRoom(ImClient c, EnterChatRoomData data) {
        if (data == null || data.getRoomId() == null) return ImFuture.failed(414);
        String roomId = data.getRoomId();
        if (!c.loggedIn()) {
            c.enterErrors.put(roomId, (int) ResponseCode.RES_ECONNECTION);
            return ImFuture.failed(ResponseCode.RES_ECONNECTION);
        }
        Room r = room(roomId, c.account);
        ChatRoomMember m = r.members.get(c.account);
        if (m != null && m.isInBlackList()) {
            c.enterErrors.put(roomId, (int) ResponseCode.RES_ECHATROOM_BLACKLIST);
            return ImFuture.failed(ResponseCode.RES_ECHATROOM_BLACKLIST);
        }
        c.emit(ImClient.ROOM_STATUS, new ChatRoomStatusChangeData(StatusCode.LOGINING, roomId));
        long now = System.currentTimeMillis();
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(roomId);
            m.setAccount(c.account);
            m.setMemberType(c.account.equals(r.info.getCreator()) ? MemberType.CREATOR : MemberType.GUEST);
            r.members.put(c.account, m);
        }
        if (data.getNick() != null) m.setNick(data.getNick());
        if (data.getAvatar() != null) m.setAvatar(data.getAvatar());
        if (data.getExtension() != null) m.setExtension(data.getExtension());
        m.setOnline(true);
        m.setEnterTime(now);
        m.setUpdateTime(now);
        Profile p = users.computeIfAbsent(c.account, Profile::new);
        if (p.name == null) p.name = m.getNick();
        if (p.avatar == null) p.avatar = m.getAvatar();
        r.online.computeIfAbsent(c.account, a -> new HashSet<>()).add(c);
        c.rooms.add(roomId);
        c.enterErrors.remove(roomId);
        refreshCount(r);
        EnterChatRoomResultData result = new EnterChatRoomResultData(roomId, infoCopy(r), m.copy());
        c.emit(ImClient.ROOM_STATUS, new ChatRoomStatusChangeData(StatusCode.LOGINED, roomId));
        notifyRoom(r, NotificationType.ChatRoomMemberIn, c.account, m, data.getNotifyExtension());
        return ImFuture.success(result);
    }

    synchronized void exitRoom(ImClient c, String roomId) {
        c.rooms.remove(roomId);
        Room r = rooms.get(roomId);
        if (r == null || c.account == null) return;
        Set<ImClient> set = r.online.get(c.account);
        if (set == null || !set.remove(c) || !set.isEmpty()) return;
        leave(r, c.account);
    }

    /** The account's last client left the room: it goes offline, its transient queue items go with it. */
    private void leave(Room r, String account) {
        r.online.remove(account);
        refreshCount(r);
        ChatRoomMember m = r.members.get(account);
        if (m == null) return;
        m.setOnline(false);
        if (m.getMemberType() == MemberType.GUEST) r.members.remove(account);
        notifyRoom(r, NotificationType.ChatRoomMemberExit, account, m, null);
        Map<String, String> cleared = new LinkedHashMap<>();
        for (Iterator<Map.Entry<String, QueueItem>> it = r.queue.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, QueueItem> e = it.next();
            if (e.getValue().isTransient && account.equals(e.getValue().owner)) {
                cleared.put(e.getKey(), e.getValue().value);
                it.remove();
            }
        }
        if (!cleared.isEmpty()) {
            ChatRoomQueueChangeAttachment a = new ChatRoomQueueChangeAttachment();
            a.setChatRoomQueueChangeType(ChatRoomQueueChangeType.PARTCLEAR);
            a.setContentMap(cleared);
            queueNotice(r, account, a);
        }
    }

    synchronized int enterError(ImClient c, String roomId) {
        Integer code = c.enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    private ImChatRoomMessage notice(Room r, NotificationType type, String operator, NotificationAttachmentFiller fill) {
        ChatRoomNotificationAttachment a = fill.make();
        a.setType(type);
        a.setOperator(operator);
        a.setOperatorNick(nickInRoom(r, operator));
        ImChatRoomMessage msg = new ImChatRoomMessage();
        msg.sessionId = r.info.getRoomId();
        msg.sessionType = SessionTypeEnum.ChatRoom;
        msg.msgType = MsgTypeEnum.notification;
        msg.time = System.currentTimeMillis();
        msg.fromAccount = operator;
        msg.fromNick = a.getOperatorNick();
        msg.status = MsgStatusEnum.success;
        msg.direct = MsgDirectionEnum.In;
        msg.attachment = a;
        msg.extension = senderExtension(r, operator);
        return msg;
    }

    private interface NotificationAttachmentFiller {
        ChatRoomNotificationAttachment make();
    }

    private String nickInRoom(Room r, String account) {
        ChatRoomMember m = account == null ? null : r.members.get(account);
        return m != null && m.getNick() != null ? m.getNick() : account == null ? null : nickOf(account);
    }

    private ChatRoomMessageExtension senderExtension(Room r, String account) {
        ChatRoomMember m = account == null ? null : r.members.get(account);
        ChatRoomMessageExtension e = new ChatRoomMessageExtension();
        if (m != null) {
            e.setSenderNick(m.getNick());
            e.setSenderAvatar(m.getAvatar());
            e.setSenderExtension(m.getExtension());
        }
        return e;
    }

    /** Sends a member notification (in, out, manager, black list, mute, kick, role) to everyone online. */
    private void notifyRoom(Room r, NotificationType type, String operator, ChatRoomMember target, Map<String, Object> ext) {
        ImChatRoomMessage msg = notice(r, type, operator, () -> {
            ChatRoomNotificationAttachment a = new ChatRoomNotificationAttachment();
            a.getTargets().add(target.getAccount());
            a.getTargetNicks().add(target.getNick());
            a.setExtension(ext);
            return a;
        });
        broadcastRoom(r, msg, null);
    }

    private void queueNotice(Room r, String operator, ChatRoomQueueChangeAttachment q) {
        ImChatRoomMessage msg = notice(r, NotificationType.ChatRoomQueueChange, operator, () -> q);
        broadcastRoom(r, msg, null);
    }

    /** Hands a room message to every online client except the sending one, each its own copy. */
    private void broadcastRoom(Room r, ImChatRoomMessage msg, ImClient except) {
        for (Set<ImClient> set : new ArrayList<>(r.online.values())) {
            for (ImClient c : set) {
                if (c == except) continue;
                ImChatRoomMessage in = msg.copy();
                in.direct = MsgDirectionEnum.In;
                in.status = MsgStatusEnum.success;
                in.attachment = reparse(msg, Collections.singletonList(c));
                c.emit(ImClient.ROOM_MESSAGE, listOf((ChatRoomMessage) in));
            }
        }
    }

    synchronized ImFuture<Void> sendRoomMessage(ImClient c, ChatRoomMessage message) {
        ImChatRoomMessage m = (ImChatRoomMessage) message;
        Room r = rooms.get(m.sessionId);
        if (!c.loggedIn() || r == null || !c.rooms.contains(m.sessionId)) {
            m.status = MsgStatusEnum.fail;
            return ImFuture.failed(ResponseCode.RES_ENOTINROOM);
        }
        ChatRoomMember me = r.members.get(c.account);
        if (me != null && me.isMuted() || r.info.isMute() && (me == null || me.getMemberType() != MemberType.CREATOR
                && me.getMemberType() != MemberType.ADMIN)) {
            m.status = MsgStatusEnum.fail;
            return ImFuture.failed(13004);
        }
        m.fromAccount = c.account;
        m.fromNick = nickInRoom(r, c.account);
        m.direct = MsgDirectionEnum.Out;
        m.status = MsgStatusEnum.success;
        m.extension = senderExtension(r, c.account);
        r.history.add(m.copy());
        broadcastRoom(r, m, c);
        return ImFuture.success(null);
    }

    synchronized ImFuture<List<ChatRoomMessage>> roomHistory(ImClient c, String roomId, long startTime, int limit, QueryDirectionEnum direction,
                                                             MsgTypeEnum[] types) {
        Room r = rooms.get(roomId);
        List<ChatRoomMessage> out = new ArrayList<>();
        if (r == null) return ImFuture.success(out);
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        List<ImChatRoomMessage> h = new ArrayList<>(r.history);
        h.sort(Comparator.comparingLong(m -> m.time));
        if (old) Collections.reverse(h);
        for (ImChatRoomMessage m : h) {
            if (limit > 0 && out.size() >= limit) break;
            if (old ? startTime > 0 && m.time >= startTime : m.time <= startTime) continue;
            if (types != null && types.length > 0 && !java.util.Arrays.asList(types).contains(m.msgType)) continue;
            ImChatRoomMessage x = m.copy();
            x.direct = c.account != null && c.account.equals(m.fromAccount) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
            x.attachment = reparse(m, Collections.singletonList(c));
            out.add(x);
        }
        return ImFuture.success(out);
    }

    synchronized ImFuture<ChatRoomInfo> roomInfo(String roomId) {
        Room r = rooms.get(roomId);
        return r == null ? ImFuture.failed(ResponseCode.RES_ENONEXIST) : ImFuture.success(infoCopy(r));
    }

    private static boolean fixed(ChatRoomMember m) {
        return m.getMemberType() != MemberType.GUEST && m.getMemberType() != MemberType.ANONYMOUS;
    }

    synchronized ImFuture<List<ChatRoomMember>> members(String roomId, MemberQueryType type, long time, int limit) {
        Room r = rooms.get(roomId);
        if (r == null) return ImFuture.failed(ResponseCode.RES_ENONEXIST);
        List<ChatRoomMember> list = new ArrayList<>();
        for (ChatRoomMember m : r.members.values()) {
            boolean take;
            switch (type) {
                case NORMAL:
                    take = fixed(m);
                    break;
                case ONLINE_NORMAL:
                    take = fixed(m) && m.isOnline();
                    break;
                case GUEST:
                case GUEST_DESC:
                case GUEST_ASC:
                    take = !fixed(m) && m.isOnline();
                    break;
                default:
                    take = false;
            }
            if (take) list.add(m);
        }
        boolean asc = type == MemberQueryType.GUEST_ASC;
        Comparator<ChatRoomMember> byTime = type == MemberQueryType.NORMAL || type == MemberQueryType.ONLINE_NORMAL
                ? Comparator.comparingLong(ChatRoomMember::getUpdateTime) : Comparator.comparingLong(ChatRoomMember::getEnterTime);
        list.sort(asc ? byTime : byTime.reversed());
        List<ChatRoomMember> out = new ArrayList<>();
        for (ChatRoomMember m : list) {
            long t = type == MemberQueryType.NORMAL || type == MemberQueryType.ONLINE_NORMAL ? m.getUpdateTime() : m.getEnterTime();
            if (time > 0 && (asc ? t <= time : t >= time)) continue;
            if (limit > 0 && out.size() >= limit) break;
            out.add(m.copy());
        }
        return ImFuture.success(out);
    }

    synchronized ImFuture<List<ChatRoomMember>> membersByIds(String roomId, List<String> accounts) {
        Room r = rooms.get(roomId);
        if (r == null) return ImFuture.failed(ResponseCode.RES_ENONEXIST);
        List<ChatRoomMember> out = new ArrayList<>();
        if (accounts != null) {
            for (String a : accounts) {
                ChatRoomMember m = r.members.get(a);
                if (m != null) out.add(m.copy());
            }
        }
        return ImFuture.success(out);
    }

    private boolean manages(Room r, String account) {
        ChatRoomMember m = r.members.get(account);
        return m != null && (m.getMemberType() == MemberType.CREATOR || m.getMemberType() == MemberType.ADMIN);
    }

    /** Finds or makes (as a fixed member, not online) the member an administrative call names. */
    private ChatRoomMember target(Room r, String account) {
        ChatRoomMember m = r.members.get(account);
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(r.info.getRoomId());
            m.setAccount(account);
            m.setNick(nickOf(account));
            m.setMemberType(MemberType.NORMAL);
            r.members.put(account, m);
        }
        return m;
    }

    private ImFuture<ChatRoomMember> checkAdmin(ImClient c, Room r, String account) {
        if (!c.loggedIn() || r == null) return ImFuture.failed(ResponseCode.RES_ENOTINROOM);
        if (!manages(r, c.account)) return ImFuture.failed(ResponseCode.RES_FORBIDDEN);
        if (account == null || account.equals(r.info.getCreator())) return ImFuture.failed(ResponseCode.RES_FORBIDDEN);
        return null;
    }

    synchronized ImFuture<ChatRoomMember> markManager(ImClient c, boolean add, String roomId, String account) {
        Room r = rooms.get(roomId);
        ImFuture<ChatRoomMember> denied = checkAdmin(c, r, account);
        if (denied != null) return denied;
        if (!c.account.equals(r.info.getCreator())) return ImFuture.failed(ResponseCode.RES_FORBIDDEN);
        return ImFuture.success(markAdmin(r, c.account, add, account));
    }

    /** The backend's server-side manager call, made for the room's owner (the operator). */
    public void markManagerAs(String operator, boolean add, String roomId, String account) {
        synchronized (this) {
            Room r = rooms.get(roomId);
            if (r != null) markAdmin(r, operator, add, account);
        }
        flush();
    }

    private ChatRoomMember markAdmin(Room r, String operator, boolean add, String account) {
        ChatRoomMember m = target(r, account);
        m.setMemberType(add ? MemberType.ADMIN : MemberType.NORMAL);
        m.setUpdateTime(System.currentTimeMillis());
        notifyRoom(r, add ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove, operator, m, null);
        return m.copy();
    }

    synchronized ImFuture<ChatRoomMember> markBlackList(ImClient c, boolean add, String roomId, String account) {
        Room r = rooms.get(roomId);
        ImFuture<ChatRoomMember> denied = checkAdmin(c, r, account);
        if (denied != null) return denied;
        return ImFuture.success(markBlack(r, c.account, add, account));
    }

    /** The backend's server-side blacklist call, made for a room's manager (the operator). */
    public void markBlackListAs(String operator, boolean add, String roomId, String account) {
        synchronized (this) {
            Room r = rooms.get(roomId);
            if (r != null) markBlack(r, operator, add, account);
        }
        flush();
    }

    private ChatRoomMember markBlack(Room r, String operator, boolean add, String account) {
        ChatRoomMember m = target(r, account);
        m.setInBlackList(add);
        if (add && m.getMemberType() == MemberType.GUEST) {
            m.setMemberType(MemberType.NORMAL); // kept as a fixed member while blacklisted
        } else if (!add && m.getMemberType() == MemberType.NORMAL && !m.isMuted()) {
            m.setMemberType(MemberType.GUEST);
            if (!m.isOnline()) r.members.remove(account);
        }
        m.setUpdateTime(System.currentTimeMillis());
        notifyRoom(r, add ? NotificationType.ChatRoomMemberBlackAdd : NotificationType.ChatRoomMemberBlackRemove, operator, m, null);
        ChatRoomMember result = m.copy();
        if (add) kickOut(r, account, ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED, null);
        return result;
    }

    synchronized ImFuture<ChatRoomMember> markMuted(ImClient c, boolean add, String roomId, String account) {
        Room r = rooms.get(roomId);
        ImFuture<ChatRoomMember> denied = checkAdmin(c, r, account);
        if (denied != null) return denied;
        ChatRoomMember m = markMute(r, c.account, add, account);
        dispatch(() -> onMuted.accept(m)); // the app's backend is told once this call is over
        return ImFuture.success(m);
    }

    /** Told of each mute or unmute a client makes on a chat room (the member as it now is), as the app's backend is. */
    private volatile java.util.function.Consumer<ChatRoomMember> onMuted = m -> { };

    /** The backend stand-in follows the chat rooms' mutes, as the app's backend follows its IM server's. */
    public void onMuted(java.util.function.Consumer<ChatRoomMember> backend) {
        onMuted = backend;
    }

    /** The backend's server-side mute call, made for a room's manager (the operator). */
    public void markMutedAs(String operator, boolean add, String roomId, String account) {
        synchronized (this) {
            Room r = rooms.get(roomId);
            if (r != null) markMute(r, operator, add, account);
        }
        flush();
    }

    private ChatRoomMember markMute(Room r, String operator, boolean add, String account) {
        ChatRoomMember m = target(r, account);
        m.setMuted(add);
        if (add && (m.getMemberType() == MemberType.GUEST || m.getMemberType() == MemberType.NORMAL)) {
            m.setMemberType(MemberType.LIMITED);
        } else if (!add && m.getMemberType() == MemberType.LIMITED) {
            m.setMemberType(MemberType.NORMAL);
        }
        m.setUpdateTime(System.currentTimeMillis());
        notifyRoom(r, add ? NotificationType.ChatRoomMemberMuteAdd : NotificationType.ChatRoomMemberMuteRemove, operator, m, null);
        return m.copy();
    }

    synchronized ImFuture<Void> kick(ImClient c, String roomId, String account, Map<String, Object> notifyExtension) {
        Room r = rooms.get(roomId);
        ImFuture<ChatRoomMember> denied = checkAdmin(c, r, account);
        if (denied != null) return ImFuture.failed(denied.code);
        ChatRoomMember m = r.members.get(account);
        if (m == null || !m.isOnline()) return ImFuture.failed(ResponseCode.RES_ENONEXIST);
        if (m.getMemberType() == MemberType.ADMIN && !c.account.equals(r.info.getCreator())) {
            return ImFuture.failed(ResponseCode.RES_FORBIDDEN);
        }
        notifyRoom(r, NotificationType.ChatRoomMemberKicked, c.account, m, notifyExtension);
        kickOut(r, account, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension);
        return ImFuture.success(null);
    }

    private void kickOut(Room r, String account, ChatRoomKickOutEvent.ChatRoomKickOutReason reason, Map<String, Object> ext) {
        Set<ImClient> set = r.online.get(account);
        if (set == null) return;
        String roomId = r.info.getRoomId();
        for (ImClient kc : new ArrayList<>(set)) {
            kc.rooms.remove(roomId);
            kc.emit(ImClient.ROOM_KICK_OUT, new ChatRoomKickOutEvent(roomId, reason, ext));
        }
        set.clear();
        leave(r, account);
    }

    synchronized ImFuture<Void> updateMyRole(ImClient c, String roomId, ChatRoomMemberUpdate update, boolean needNotify,
                                             Map<String, Object> notifyExtension) {
        Room r = rooms.get(roomId);
        if (!c.loggedIn() || r == null || !c.rooms.contains(roomId)) return ImFuture.failed(ResponseCode.RES_ENOTINROOM);
        ChatRoomMember m = r.members.get(c.account);
        if (m == null || update == null) return ImFuture.failed(ResponseCode.RES_ENONEXIST);
        if (update.getNick() != null) m.setNick(update.getNick());
        if (update.getAvatar() != null) m.setAvatar(update.getAvatar());
        if (update.getExtension() != null) m.setExtension(update.getExtension());
        m.setUpdateTime(System.currentTimeMillis());
        if (needNotify) notifyRoom(r, NotificationType.ChatRoomMyRoomRoleUpdated, c.account, m, notifyExtension);
        return ImFuture.success(null);
    }

    synchronized ImFuture<List<Entry<String, String>>> queue(String roomId) {
        Room r = rooms.get(roomId);
        if (r == null) return ImFuture.failed(ResponseCode.RES_ENONEXIST);
        List<Entry<String, String>> out = new ArrayList<>();
        for (Map.Entry<String, QueueItem> e : r.queue.entrySet()) out.add(new Entry<>(e.getKey(), e.getValue().value));
        return ImFuture.success(out);
    }

    synchronized ImFuture<Void> offer(ImClient c, String roomId, String key, String value, boolean isTransient) {
        Room r = rooms.get(roomId);
        if (!c.loggedIn() || r == null || !c.rooms.contains(roomId)) return ImFuture.failed(ResponseCode.RES_ENOTINROOM);
        if (key == null) return ImFuture.failed(414);
        r.queue.put(key, new QueueItem(value, c.account, isTransient));
        ChatRoomQueueChangeAttachment a = new ChatRoomQueueChangeAttachment();
        a.setChatRoomQueueChangeType(ChatRoomQueueChangeType.OFFER);
        a.setKey(key);
        a.setContent(value);
        queueNotice(r, c.account, a);
        return ImFuture.success(null);
    }

    synchronized ImFuture<Entry<String, String>> poll(ImClient c, String roomId, String key) {
        Room r = rooms.get(roomId);
        if (!c.loggedIn() || r == null || !c.rooms.contains(roomId)) return ImFuture.failed(ResponseCode.RES_ENOTINROOM);
        if (r.queue.isEmpty()) return ImFuture.failed(ResponseCode.RES_ENONEXIST);
        String k = key == null || key.isEmpty() ? r.queue.keySet().iterator().next() : key;
        QueueItem item = r.queue.remove(k);
        if (item == null) return ImFuture.failed(ResponseCode.RES_ENONEXIST);
        ChatRoomQueueChangeAttachment a = new ChatRoomQueueChangeAttachment();
        a.setChatRoomQueueChangeType(ChatRoomQueueChangeType.POLL);
        a.setKey(k);
        a.setContent(item.value);
        queueNotice(r, c.account, a);
        return ImFuture.success(new Entry<>(k, item.value));
    }

    // ------------------------------------------------------------------ server side (for the backend stand-in)

    /** Sets the IM profile (nick, avatar) of an account, as the backend does when a user registers or edits it. */
    public synchronized void putUser(String account, String name, String avatar) {
        Profile p = users.computeIfAbsent(account, Profile::new);
        p.name = name;
        p.avatar = avatar;
    }

    public synchronized NimUserInfo getUser(String account) {
        return account == null ? null : users.get(account);
    }

    /** Makes or updates a team with these members (the creator among them). */
    public synchronized void putTeam(String tid, String name, String creator, Collection<String> members) {
        TeamRec t = teams.computeIfAbsent(tid, TeamRec::new);
        t.name = name;
        t.creator = creator;
        if (creator != null) t.members.putIfAbsent(creator, false);
        if (members != null) {
            for (String a : members) t.members.putIfAbsent(a, false);
        }
    }

    /** Server side: the accounts of a team, in the order they joined (empty for no such team). */
    public synchronized List<String> teamMembers(String tid) {
        TeamRec t = teams.get(tid);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.members.keySet());
    }

    /** Server side: mutes (or unmutes) a member in a team. */
    public synchronized void muteTeamMember(String tid, String account, boolean mute) {
        TeamRec t = teams.get(tid);
        if (t != null && t.members.containsKey(account)) t.members.put(account, mute);
    }

    /** Server side: whether a member is muted in a team. */
    public synchronized boolean isTeamMemberMuted(String tid, String account) {
        TeamRec t = teams.get(tid);
        return t != null && Boolean.TRUE.equals(t.members.get(account));
    }

    public synchronized void removeTeamMember(String tid, String account) {
        TeamRec t = teams.get(tid);
        if (t != null) t.members.remove(account);
    }

    public synchronized void dismissTeam(String tid) {
        teams.remove(tid);
    }

    /** Opens a chat room with its owner as creator (a room not opened here is made by its first entrant). */
    public synchronized void putChatRoom(String roomId, String name, String creator) {
        Room r = room(roomId, creator);
        r.info.setName(name);
        if (creator != null && !creator.equals(r.info.getCreator())) {
            ChatRoomMember old = r.members.get(r.info.getCreator());
            if (old != null && old.getMemberType() == MemberType.CREATOR) old.setMemberType(MemberType.GUEST);
            r.info.setCreator(creator);
            ChatRoomMember m = r.members.get(creator);
            if (m != null) m.setMemberType(MemberType.CREATOR);
        }
    }

    /** Sets the extension a chat room reports to those entering it (the backend's room info and mic seats). */
    public synchronized void setChatRoomExtension(String roomId, Map<String, Object> extension) {
        Room r = rooms.get(roomId);
        if (r != null) r.info.setExtension(extension);
    }

    /** Tells everyone in a room that its info changed; the extension carries what changed (as the backend sends it). */
    public void notifyChatRoomInfoUpdated(String roomId, String operator, Map<String, Object> extension) {
        synchronized (this) {
            Room r = rooms.get(roomId);
            if (r == null) return;
            if (extension != null) r.info.setExtension(extension);
            ImChatRoomMessage msg = notice(r, NotificationType.ChatRoomInfoUpdated, operator, () -> {
                ChatRoomNotificationAttachment a = new ChatRoomNotificationAttachment();
                a.setExtension(extension);
                return a;
            });
            broadcastRoom(r, msg, null);
        }
        flush();
    }

    /** Sends a P2P or team message as the given account, as the backend's server-side send does. */
    public void sendMessageAs(String fromAccount, IMMessage message) {
        synchronized (this) {
            ImMessage m = (ImMessage) message;
            m.fromAccount = fromAccount;
            m.fromNick = nickOf(fromAccount);
            m.status = MsgStatusEnum.success;
            m.direct = MsgDirectionEnum.Out;
            if (m.sessionType == SessionTypeEnum.Team) {
                TeamRec t = teams.get(m.sessionId);
                if (t == null) return;
                for (String a : t.members.keySet()) {
                    if (!a.equals(fromAccount)) deliver(a, m, m.sessionId);
                }
            } else {
                deliver(m.sessionId, m, fromAccount);
            }
        }
        flush();
    }

    /** Sends a custom message (its attachment's JSON as given) into a room as an account, as the backend's server-side push does. */
    public void sendRoomMessageAs(String roomId, String fromAccount, String attachmentJson) {
        synchronized (this) {
            Room r = rooms.get(roomId);
            if (r == null) return;
            ImChatRoomMessage m = new ImChatRoomMessage();
            m.sessionId = roomId;
            m.sessionType = SessionTypeEnum.ChatRoom;
            m.msgType = MsgTypeEnum.custom;
            m.time = System.currentTimeMillis();
            m.fromAccount = fromAccount;
            m.fromNick = nickInRoom(r, fromAccount);
            m.status = MsgStatusEnum.success;
            m.direct = MsgDirectionEnum.In;
            m.attachment = (MsgAttachment) send -> attachmentJson;
            m.extension = senderExtension(r, fromAccount);
            r.history.add(m.copy());
            broadcastRoom(r, m, null);
        }
        flush();
    }

    /** Passes a custom notification (not kept in history) to the online clients of an account. */
    public void sendCustomNotification(String fromAccount, String toAccount, String content) {
        synchronized (this) {
            for (ImClient c : clientsOf(toAccount)) {
                CustomNotification n = new CustomNotification();
                n.setSessionId(fromAccount);
                n.setSessionType(SessionTypeEnum.P2P);
                n.setFromAccount(fromAccount);
                n.setTime(System.currentTimeMillis());
                n.setContent(content);
                c.emit(ImClient.CUSTOM_NOTIFICATION, n);
            }
        }
        flush();
    }

    /** Broadcasts a message to every logged-in client. */
    public void broadcast(String fromAccount, String content) {
        synchronized (this) {
            BroadcastMessage b = new BroadcastMessage(broadcastIds.incrementAndGet(), fromAccount, System.currentTimeMillis(), content);
            for (ImClient c : ImClient.all()) {
                if (c.loggedIn()) c.emit(ImClient.BROADCAST, b);
            }
        }
        flush();
    }

    /** Counts one more unread system message (a friend or team request) for an account. */
    public synchronized void addSystemMessage(String account) {
        store(account).systemUnread++;
    }

    /** The words the local anti-spam check replaces. */
    public synchronized void setAntiSpamWords(Collection<String> words) {
        antiSpamWords.clear();
        if (words != null) antiSpamWords.addAll(words);
    }

    /** Forgets every account, team and room, and logs every client out (for tests). */
    public void reset() {
        synchronized (this) {
            for (ImClient c : ImClient.all()) {
                if (c.loggedIn()) logout(c);
            }
            stores.clear();
            users.clear();
            teams.clear();
            rooms.clear();
            antiSpamWords.clear();
        }
        flush();
    }

    /**
     * Sends a team message as a member from the server's side: the others get it as from sendMessageAs, and so does
     * the sender, as a server's send reaches the sender's own phones too.
     */
    public void sendTeamMessageAs(String fromAccount, IMMessage message) {
        sendMessageAs(fromAccount, message);
        synchronized (this) {
            if (teams.containsKey(message.getSessionId())) deliver(fromAccount, (ImMessage) message, message.getSessionId());
        }
        flush();
    }
}
