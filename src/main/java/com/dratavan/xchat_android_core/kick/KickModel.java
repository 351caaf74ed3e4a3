/*
 * Republishes chat-room custom messages whose attachment first value is 8 or 18 as room event 3 on
 * the IM manager's chat-room event stream, each after a 150 ms delay. sendMessage gives every such
 * message its own RxJava timer. onSendRoomMessageSuccess instead appends to a shared queue that
 * UiHandler drains one message per 150 ms tick, spacing out bursts. The lazily created singleton
 * owns that queue and handler.
 */
package com.dratavan.xchat_android_core.kick;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 踢人 model
 *
 */

public class KickModel extends BaseModel implements IKickModel {

    private static KickModel model;
    private UiHandler handler;
    /**
     * Messages awaiting publication by UiHandler, taken from the front in arrival order.
     */
    private List<ChatRoomMessage> magicQueue;

    public static KickModel get() {
        if (model == null) {
            synchronized (KickModel.class) {
                if (model == null) {
                    model = new KickModel();
                }
            }
        }
        return model;
    }

    private KickModel() {
        magicQueue = new ArrayList<>();
        handler = new UiHandler(this);
    }

    @Override
    @SuppressLint("CheckResult")
    public void sendMessage(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            // Custom messages are assumed to carry a CustomAttachment; any other attachment type
            // would throw ClassCastException here.
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getFirst() == 8
                    || attachment.getFirst() == 18) {
                // 延迟 150 毫秒后再通知消息视图
                Observable.timer(150, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(aLong -> KickModel.this.notifyMessageView(message));
            }
        }
    }

    private void notifyMessageView(ChatRoomMessage message) {
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setChatRoomMessage(message));
    }


    @Override
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getFirst() == 8
                    || attachment.getFirst() == 18) {
                magicQueue.add(message);
                // A size of one means the queue was empty and no drain was pending, so only this
                // add starts the chain. Three messages added together are then published at about
                // 150, 300 and 450 ms.
                if (magicQueue.size() == 1) {
                    handler.sendEmptyMessageDelayed(0, 150);
                }
            }
        }
    }

    /**
     * Holds the model only weakly and does nothing once it is gone; each tick publishes at most
     * one queued message.
     */
    private static class UiHandler extends Handler {
        WeakReference<KickModel> mReference;

        UiHandler(KickModel model) {
            mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            KickModel model = mReference.get();
            if (model == null) {
                return;
            }
            super.handleMessage(msg);
            if (model.magicQueue.size() > 0) {
                ChatRoomMessage message = model.magicQueue.remove(0);
                if (message != null) {
                    model.parseChatRoomAttachment(message);
                }
            }
            // Reschedules while messages remain; once the queue is empty the chain ends, and the
            // next add in onSendRoomMessageSuccess restarts it.
            if (model.magicQueue.size() > 0) {
                this.sendEmptyMessageDelayed(0, 150);
            }

        }
    }

    /**
     * Emits the same event 3 as notifyMessageView, for messages that reach it through the queue.
     */
    private void parseChatRoomAttachment(ChatRoomMessage message) {
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setChatRoomMessage(message));
    }
}
