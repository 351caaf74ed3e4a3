/*
 * Joins the public chat room and shows its text and mention messages as "nick: text" rows.
 * onCreate resolves roomId and registers with EventBus. enter joins the room, and only when that
 * succeeds does it start the incoming-message observer and pull up to 50 recent text or custom
 * messages. aitUids collects the friends picked through AitFriendsEvent and decides whether send
 * builds a plain text message or an AitFriendsAttachment message; it is emptied after each
 * successful send. onDestroy unregisters from EventBus, stops the observer and then leaves the
 * room.
 */
package com.dratavan.cutesound.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.public_chat_hall.event.AitFriendsEvent;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 公聊大厅: the app-wide chat room (its id from the init info). Entering shows the latest messages
 * and then what arrives; text goes to everyone, and with friends picked through "@" it goes as the
 * hall's mention message (AitFriendsAttachment) naming them. Leaving the screen leaves the room.
 */
public class PublicChatHallHomeActivity extends BaseActivity {
    /**
     * The most messages pulled as history when the room is entered.
     */
    private static final int HISTORY_COUNT = 50;

    /**
     * Set in onCreate; the observer and every SDK call use it.
     */
    private String roomId;
    private ArrayAdapter<String> adapter;
    private EditText input;
    /**
     * The uids to mention, without duplicates. They are kept until a send succeeds.
     */
    private final List<Long> aitUids = new ArrayList<>();

    private final Observer<List<ChatRoomMessage>> incomingObserver = messages -> {
        for (ChatRoomMessage message : messages) {
            // Messages whose session id is not this room are dropped.
            if (roomId.equals(message.getSessionId())) {
                show(message);
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, PublicChatHallHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall_home);
        initTitleBar(getString(R.string.msg_public_chat_hall));
        // The hall id is turned into a string for the chat-room SDK.
        roomId = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.lv_hall_messages)).setAdapter(adapter);
        input = findViewById(R.id.et_hall_input);
        findViewById(R.id.tv_hall_send).setOnClickListener(v -> send());
        findViewById(R.id.tv_hall_ait).setOnClickListener(v -> PublicChatHallAitFriendsActivity.start(this));
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        enter();
    }

    private void enter() {
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        UserInfo me = UserModel.get().getCacheLoginUserInfo();
        // The nick and avatar are set only when the logged-in user's info is cached.
        if (me != null) {
            data.setNick(me.getNick());
            data.setAvatar(me.getAvatar());
        }
        NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(data, 1).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // The observer is registered only after the join succeeds, and the history load
                // follows it.
                NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingObserver, true);
                loadHistory();
            }

            @Override
            public void onFailed(int code) {
                toast("进入公聊大厅失败(" + code + ")");
            }

            @Override
            public void onException(Throwable exception) {
                toast(exception.getMessage());
            }
        });
    }

    private void loadHistory() {
        // Asks for messages older than now, going backwards in time, limited to the text and
        // custom types.
        NIMChatRoomSDK.getChatRoomService().pullMessageHistoryExType(roomId, System.currentTimeMillis(), HISTORY_COUNT,
                QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.text, MsgTypeEnum.custom})
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                        // When no result comes back, the list is left as it is.
                        if (result == null) {
                            return;
                        }
                        List<ChatRoomMessage> history = new ArrayList<>(result);
                        // Sorting by ascending time puts the oldest message first; for example,
                        // times 30, 20, 10 become 10, 20, 30.
                        Collections.sort(history, (a, b) -> Long.compare(a.getTime(), b.getTime()));
                        for (ChatRoomMessage message : history) {
                            show(message);
                        }
                    }
                });
    }

    private void show(ChatRoomMessage message) {
        String text;
        // Mention messages are checked first because they are custom rather than text; any other
        // custom message is not shown.
        if (message.getAttachment() instanceof AitFriendsAttachment) {
            text = ((AitFriendsAttachment) message.getAttachment()).getContent();
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            text = message.getContent();
        } else {
            return;
        }
        // The account id is used when the sender nick is missing or empty.
        String nick = message.getChatRoomMessageExtension() != null ? message.getChatRoomMessageExtension().getSenderNick() : null;
        adapter.add((TextUtils.isEmpty(nick) ? message.getFromAccount() : nick) + ": " + text);
    }

    private void send() {
        String text = input.getText().toString();
        // Input that is only whitespace is not sent, but any other text is sent with its spaces
        // kept.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        ChatRoomMessage message;
        if (aitUids.isEmpty()) {
            message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        } else {
            AitFriendsAttachment attachment = new AitFriendsAttachment();
            attachment.setContent(text);
            // A copy is taken, so clearing aitUids after the send leaves the attachment's list
            // untouched.
            attachment.setAitUids(new ArrayList<>(aitUids));
            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
        }
        NIMChatRoomSDK.getChatRoomService().sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The input and the mentions are reset only on success, so a failed send can be
                // retried as it stands.
                input.setText("");
                aitUids.clear();
                // The sent message is added to the list right here.
                show(message);
            }

            @Override
            public void onFailed(int code) {
                toast("发送失败(" + code + ")");
            }

            @Override
            public void onException(Throwable exception) {
                toast(exception.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAitFriends(AitFriendsEvent event) {
        // accounts and names are parallel lists: index i in each is the same friend.
        for (int i = 0; i < event.getAccounts().size(); i++) {
            long uid = Long.parseLong(event.getAccounts().get(i));
            // A uid already in the list is skipped, so its name is not appended a second time.
            if (!aitUids.contains(uid)) {
                aitUids.add(uid);
                // Each new name is added as "@name " after whatever has been typed so far.
                input.append("@" + event.getNames().get(i) + " ");
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The observer is stopped before the room is left.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingObserver, false);
        NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
        super.onDestroy();
    }
}
