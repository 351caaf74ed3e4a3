// Stand-in for the NIM IM SDK: one IM client (one device) of the in-process IM service: the account logged in
// on it, its observers and its settings. NIMClient hands out the services of the current client; a test that
// needs two logged-in users switches with ImClient.use(name) and gets each user's services while it is current.
package com.netease.nimlib.stub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImClient {
    static final String RECEIVE_MESSAGE = "receiveMessage";
    static final String MSG_STATUS = "msgStatus";
    static final String RECENT_CONTACT = "recentContact";
    static final String CUSTOM_NOTIFICATION = "customNotification";
    static final String MESSAGE_RECEIPT = "messageReceipt";
    static final String BROADCAST = "broadcast";
    static final String ONLINE_STATUS = "onlineStatus";
    static final String ROOM_MESSAGE = "chatRoomMessage";
    static final String ROOM_STATUS = "chatRoomStatus";
    static final String ROOM_KICK_OUT = "chatRoomKickOut";

    private static final Map<String, ImClient> CLIENTS = new LinkedHashMap<>();
    private static volatile ImClient current;

    static {
        use("default");
    }

    /** Makes the client of this name (a new one the first time) the one NIMClient and NIMSDK serve. */
    public static synchronized ImClient use(String name) {
        ImClient c = CLIENTS.get(name);
        if (c == null) {
            c = new ImClient(name);
            CLIENTS.put(name, c);
        }
        current = c;
        return c;
    }

    public static ImClient current() {
        return current;
    }

    static synchronized List<ImClient> all() {
        return new ArrayList<>(CLIENTS.values());
    }

    final String name;
    volatile String account;
    volatile StatusCode status = StatusCode.UNLOGIN;
    volatile MsgAttachmentParser parser;
    volatile IMMessageFilter filter;
    volatile String chattingAccount;
    volatile SessionTypeEnum chattingType = SessionTypeEnum.None;
    volatile boolean mixPushEnabled;
    volatile boolean notificationOn = true;
    Context context;
    SDKOptions options;
    StatusBarNotificationConfig notificationConfig;
    final Set<String> rooms = ConcurrentHashMap.newKeySet();
    final Map<String, Integer> enterErrors = new ConcurrentHashMap<>();
    private final Map<String, List<Observer<?>>> observers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ImClient(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type) {
        return (T) services.computeIfAbsent(type, t -> ImServices.create(this, t));
    }

    /** Keeps what NIMClient.init is given. */
    public void init(Context context, SDKOptions options) {
        this.context = context;
        this.options = options;
        if (options != null) this.notificationConfig = options.statusBarNotificationConfig;
    }

    public Context getContext() {
        return context;
    }

    public void toggleNotification(boolean on) {
        this.notificationOn = on;
    }

    public void updateNotificationConfig(StatusBarNotificationConfig config) {
        this.notificationConfig = config;
    }

    boolean loggedIn() {
        return status == StatusCode.LOGINED && account != null;
    }

    void observe(String topic, Observer<?> observer, boolean register) {
        if (observer == null) return;
        List<Observer<?>> list = observers.computeIfAbsent(topic, k -> new CopyOnWriteArrayList<>());
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    /** Hands an event to the observers of a topic on the main thread, as the IM service calls them there. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void emit(String topic, Object event) {
        List<Observer<?>> list = observers.get(topic);
        if (list == null || list.isEmpty()) return;
        List<Observer<?>> snapshot = new ArrayList<>(list);
        ImServer.get().dispatch(() -> {
            for (Observer o : snapshot) {
                o.onEvent(event);
            }
        });
    }

    /**
     * Hands an event to the observers registered when it is delivered, on the main thread after the current work:
     * a request's callback that registers an observer (as a log-in's success callback does) hears it too.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void emitLater(String topic, Object event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer o : new ArrayList<>(observers.getOrDefault(topic, Collections.emptyList()))) {
                o.onEvent(event);
            }
        });
    }

    static void onMain(Runnable r) {
        Looper main = null;
        try {
            main = Looper.getMainLooper();
        } catch (Throwable ignored) {
        }
        if (main == null || main.getThread() == Thread.currentThread()) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    @Override
    public String toString() {
        return "ImClient{" + name + ", account=" + account + ", " + status + "}";
    }
}
