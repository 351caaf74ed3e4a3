/*
 * The constructor wires the kit's adapter to the items list, registers the SDK status observer and
 * the local-message observer, then posts the first load to the main looper. reload swaps in a new
 * container and anchor and loads again. Status changes, locally added messages and history clears
 * reach the panel through the observers, and isMyMessage narrows each one to this container's
 * session. The host pushes arrivals in through onIncomingMessage and must call onDestroy so the
 * observers are unregistered.
 */
package com.dratavan.cutesound.ui.im;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.dratavan.cutesound.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表模块: the chat's message list (R.id.messageListView) in the kit's message adapter. It loads the
 * session's history (from the anchor, or the newest end), appends what arrives and what is sent, redraws a
 * message whose status changes and empties itself when the history is cleared. fromtype is the fragment's
 * (0 = private chat, 1 = notice/room lists).
 */
public class NimMessageListPanelEx {
    /**
     * Page size shared by the server pull and the local query.
     */
    private static final int LOAD_MESSAGE_COUNT = 20;

    /** Lets the hosting fragment drop messages before they are shown. */
    public interface OnMessageFilterListener {
        /**
         * Called with each loaded page, the anchor included; the list it returns becomes the
         * adapter's data.
         */
        List<IMMessage> filterLoadedMessage(List<IMMessage> messages);

        default List<IMMessage> filterMessage(List<IMMessage> messages) {
            return messages;
        }
    }

    private Container container;
    private final View rootView;
    private final RecyclerView messageListView;
    /**
     * Handed to the adapter when it is built; onMessageStatusChange reads rows from it at the
     * adapter's index.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private final BaseMultiItemFetchLoadAdapter adapter;
    /**
     * With remote also true, history is pulled from the server; with both false the panel is in
     * session mode.
     */
    private final boolean recordOnly;
    private final boolean remote;
    /**
     * When set, loading starts from this message and it is appended as the last row.
     */
    private IMMessage anchor;
    private OnMessageFilterListener filterListener;

    /**
     * The SDK reports status changes for every session, and only this chat's messages go on.
     */
    private final Observer<IMMessage> messageStatusObserver = message -> {
        if (isMyMessage(message)) {
            onMessageStatusChange(message);
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver localMessageObserver = new MessageListPanelHelper.LocalMessageObserver() {
        @Override
        public void onAddMessage(IMMessage message) {
            if (isMyMessage(message)) {
                onMsgSend(message);
            }
        }

        @Override
        public void onClearMessages(String account) {
            // A clear for another account leaves this list untouched.
            if (container.account.equals(account)) {
                clearData();
            }
        }
    };

    public NimMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote, int fromtype) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.remote = remote;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new BaseMultiItemFetchLoadAdapter(messageListView, items);
        adapter.setContainer(container);
        messageListView.setAdapter(adapter);
        // Observers go in before the first load, so status changes that happen during loading are
        // not lost.
        registerObservers(true);
        // Loaded once the host has given its filter (it does so right after making the panel).
        new Handler(Looper.getMainLooper()).post(this::loadMessages);
    }

    public void setOnMessageFilterListener(OnMessageFilterListener listener) {
        this.filterListener = listener;
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        adapter.setContainer(container);
        loadMessages();
    }

    private void loadMessages() {
        // Without an anchor, an empty message of this session with time 0 is the starting point.
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        MsgService service = NIMClient.getService(MsgService.class);
        RequestCallbackWrapper<List<IMMessage>> callback = new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                // Example: 20 older messages plus the anchor give 21 rows, with the anchor last.
                // On failure result is null, so the new data is just the anchor or nothing, and it
                // replaces what was shown.
                List<IMMessage> list = new ArrayList<>();
                if (result != null) {
                    list.addAll(result);
                }
                if (anchor != null) {
                    list.add(anchor);
                }
                adapter.setNewData(filter(list));
                scrollToBottom();
            }
        };
        // Only a remote record view pulls from the server; every other mode queries the local
        // store for messages older than the start point.
        if (remote && recordOnly) {
            service.pullMessageHistory(from, LOAD_MESSAGE_COUNT, true).setCallback(callback);
        } else {
            service.queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true).setCallback(callback);
        }
    }

    private List<IMMessage> filter(List<IMMessage> messages) {
        return filterListener != null ? filterListener.filterLoadedMessage(messages) : messages;
    }

    private boolean isMyMessage(IMMessage message) {
        // Both the session type and the id must match; a message with a null session id never
        // matches.
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null && message.getSessionId().equals(container.account);
    }

    public void onResume() {
        // Redraws every row so changes made while the screen was paused show up.
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        registerObservers(false);
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    /**
     * true adds and false removes; removing needs the same observer instances, which is why they
     * are final fields.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(localMessageObserver, register);
    }

    /** New messages of this chat go to the end of the list; others are left to their own chats. */
    public void onIncomingMessage(List<IMMessage> messages) {
        if (messages == null) {
            return;
        }
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            // Example: in a batch of 3 where one belongs to another chat and one is already
            // listed, only one is appended. Nothing is appended and no scroll happens when none
            // qualify.
            if (isMyMessage(message) && adapter.indexOf(message) < 0) {
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        adapter.addData(added);
        scrollToBottom();
    }

    public void onMsgSend(IMMessage message) {
        // A message that is already listed, such as one being sent again, is redrawn in place
        // instead of being added twice.
        if (adapter.indexOf(message) >= 0) {
            adapter.notifyDataItemChanged(message);
            return;
        }
        adapter.addData(message);
        scrollToBottom();
    }

    private void onMessageStatusChange(IMMessage message) {
        int index = adapter.indexOf(message);
        if (index < 0) {
            return;
        }
        // Updates the listed instance rather than replacing it: status and attach status always,
        // attachment only when the new one is non-null. Then only that row is redrawn.
        IMMessage item = items.get(index);
        item.setStatus(message.getStatus());
        item.setAttachStatus(message.getAttachStatus());
        if (message.getAttachment() != null) {
            item.setAttachment(message.getAttachment());
        }
        adapter.notifyItemChanged(index);
    }

    public void clearData() {
        adapter.setNewData(null);
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        // On an empty list there is nothing to scroll to, which avoids position -1.
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** An image file (uri) or a colour behind the list. */
    public void setChattingBackground(String uriString, int color) {
        ImageView background = rootView.findViewById(R.id.message_activity_background);
        // A layout without the background view leaves the call with no effect.
        if (background == null) {
            return;
        }
        if (!TextUtils.isEmpty(uriString)) {
            String path = uriString.startsWith("file://") ? uriString.substring("file://".length()) : uriString;
            background.setImageBitmap(BitmapFactory.decodeFile(path));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    /** Read receipts are not shown in these lists; the rows are redrawn for their status. */
    public void sendReceipt() {
    }

    public void receiveReceipt() {
        adapter.notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
