/*
 * Collects incoming chat room messages and hands them to the owning MessageBatcher every delay
 * milliseconds, using a polling loop on the main looper. add may be called from any thread and
 * guards the list with a lock. run reschedules itself whether or not anything was collected, until
 * stop removes the pending callback and nulls the batcher so that any late run exits.
 */
package com.dratavan.cutesound.utils.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageBuffer implements MessageSink, Runnable {
    /**
     * The lock is static, so it is shared by every MessageBuffer instance.
     */
    private static final Object lock = new Object();
    private MessageBatcher batcher;
    private List<ChatRoomMessage> messages;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int delay;

    MessageBuffer(MessageBatcher batcher, int delay) {
        this.batcher = batcher;
        this.messages = new ArrayList<>();
        this.delay = delay;
    }

    @Override
    public void start() {
        handler.removeCallbacks(this);
        handler.post(this);
    }

    @Override
    public void add(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        synchronized (lock) {
            messages.add(message);
        }
    }

    @Override
    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        if (batcher != null) {
            batcher = null;
        }
        if (messages != null) {
            messages.clear();
            messages = null;
        }
    }

    @Override
    public void run() {
        if (batcher == null) {
            return;
        }
        if (ListUtils.isEmpty(messages)) {
            handler.removeCallbacks(this);
            handler.postDelayed(this, delay);
            return;
        }
        synchronized (lock) {
            // enqueue copies the contents with addAll, so clearing afterwards leaves the batcher's
            // lists intact. Doing both under the lock keeps a message added in between from being
            // lost.
            batcher.enqueue(messages);
            messages.clear();
        }
        handler.removeCallbacks(this);
        handler.postDelayed(this, delay);
    }
}
