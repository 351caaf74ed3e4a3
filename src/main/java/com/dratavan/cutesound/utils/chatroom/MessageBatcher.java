/*
 * Batches chat room messages into a chat adapter. dispatch forwards each message to a sink, which
 * after start() is a MessageBuffer that periodically calls enqueue with what it has collected.
 * enqueue appends to the adapter at once but defers the change notification, so calls within one
 * second collapse into a single notifyItemRangeChanged over the accumulated pendingMessages,
 * followed by the completion callback. dispatch does nothing until start has created the sink, and
 * release stops the sink and drops the adapter and handler.
 */
package com.dratavan.cutesound.utils.chatroom;

import android.os.Handler;
import android.os.Message;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.cutesound.avroom.widget.MessageView;

import java.util.ArrayList;
import java.util.List;

public class MessageBatcher {
    private MessageView.ChatMessageAdapter adapter;
    private BufferCompleteListener callback;
    private int delay = 400;
    private MessageSink sink;
    private List<ChatRoomMessage> pendingMessages;

    public MessageBatcher(MessageView.ChatMessageAdapter adapter, BufferCompleteListener callback) {
        this.pendingMessages = new ArrayList();
        this.adapter = adapter;
        this.callback = callback;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (adapter != null) {
                // The range covers the tail of the adapter. For example, with 50 messages in the
                // adapter and 5 pending, positions 45 to 49 are notified.
                adapter.notifyItemRangeChanged(adapter.getMessages().size() - ((List) msg.obj).size(), ((List) msg.obj).size());
                callback.addBufferMsgComplete();
                pendingMessages.clear();
            }
        }
    };

    public void dispatch(ChatRoomMessage message) {
        if (sink != null) {
            sink.add(message);
        }
    }

    public void enqueue(List<ChatRoomMessage> messages) {
        adapter.addAllMessages(messages);

        pendingMessages.addAll(messages);

        // Replacing any queued notification means bursts closer together than one second produce
        // one notify covering all pending messages.
        handler.removeMessages(100);
        Message message = new Message();
        message.what = 100;
        message.obj = pendingMessages;
        handler.sendMessageDelayed(message, 1000);
    }

    public void release() {
        if (sink != null) {
            sink.stop();
        }

        if (adapter != null) {
            adapter = null;
        }

        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
    }

    public interface BufferCompleteListener {
        void addBufferMsgComplete();
    }

    public void start() {
        scheduleBuffer();
    }

    private void scheduleBuffer() {
        sink = new MessageBuffer(this, delay);
        sink.start();
    }
}
