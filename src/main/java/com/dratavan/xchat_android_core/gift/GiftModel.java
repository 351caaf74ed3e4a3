/*
 * Keeps the gift catalogue, the backpack list and the VIP-card list in memory, sends gifts through
 * Retrofit endpoints, and announces each successful send to the current chat room as a custom IM
 * message. Gift attachments arrive from two sides: messages received from the room, and local
 * echoes of messages this client has just sent. Both are filtered by their first and second type
 * values and put in one queue. A Handler drains that queue one item every 150 ms and turns each
 * item into room events, charm updates and EventBus show events. Send methods either report server
 * failures through room events and toasts while still emitting the result, or turn them into typed
 * errors in the Single.
 */
package com.dratavan.xchat_android_core.gift;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.exception.UnKnowException;
import com.dratavan.xchat_android_core.gift.bean.AllSendBackPackBean;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftListInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.OneKeyAllSendInfo;
import com.dratavan.xchat_android_core.gift.bean.ReceiveUserInfo;
import com.dratavan.xchat_android_core.gift.bean.UserBackpackInfo;
import com.dratavan.xchat_android_core.gift.event.GiftShowInRoomEvent;
import com.dratavan.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.dratavan.xchat_android_core.gift.exception.NoGiftDateException;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftAttachment;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Process-wide singleton reached through get(). Its state is never reset inside this class, apart
 * from the show event that clearGiftShowInRoom drops.
 */
public class GiftModel extends BaseModel {
    public static final int SVG_PRICE = 10000;

    private static final String TAG = "GiftModel";

    /**
     * Volatile so that the double-checked locking in get() cannot hand another thread a reference
     * to a model whose constructor has not finished.
     */
    private static volatile GiftModel model;
    /**
     * Retrofit proxy for the private Api interface below; every network call in this class goes
     * through it.
     */
    private Api api = ApiServiceFactory.create(Api.class);
    /**
     * Gift catalogue. It is seeded from DemoCache in the constructor, so lookups work before the
     * network answers. Each successful requestGiftInfos replaces it whole, and addNewGift may
     * insert into it. Every list and lookup method reads from it.
     */
    private GiftListInfo giftListInfo;
    /**
     * FIFO of attachments waiting for parseChatRoomAttachment. addGiftMessage appends to the tail
     * and UiHandler removes from the head. Whether the queue is empty decides whether a handler
     * message is pending.
     */
    private List<CustomAttachment> giftQueue;
    private UiHandler handler;
    /**
     * Stays null until the first successful backpack request; getKnapList uses null to mean "not
     * loaded yet".
     */
    private List<GiftInfo> knapList;
    /**
     * Filled from the invalidGifts endpoint response without checking success, and searched by
     * findLuckyGiftInfoById.
     */
    public List<GiftInfo> mLuckyGiftListInfoList;
    /**
     * Last show event posted. A call to notifyGiftShowInRoomEvent(null) posts it again, until
     * clearGiftShowInRoom sets it back to null.
     */
    private GiftShowInRoomEvent cusGiftShowInRoomEvent;
    private List<GiftInfo> vipCardList;//贵宾卡列表
    /**
     * Order matters here. The cached catalogue is loaded first so findGiftInfoById has data at
     * once. The two refreshes are then subscribed with no result handlers, so their only effect is
     * the field writes in their doOnSuccess blocks. The handler is created last.
     */
    private GiftModel() {
        giftListInfo = DemoCache.readGiftList();
        this.giftQueue = new ArrayList<>();
        this.requestGiftInfos().subscribe();
        this.getInvalidGifts().subscribe();
        // A Handler built with no Looper argument binds to the looper of the constructing thread.
        // That is the thread of the first get() call, and it is where parseChatRoomAttachment will
        // run.
        this.handler = new UiHandler(this);
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls cheap, and the
     * second check inside the lock stops two racing threads from both building a model.
     */
    public static GiftModel get() {
        if (model == null) {
            synchronized (GiftModel.class) {
                if (model == null) {
                    model = new GiftModel();
                }
            }
        }
        return model;
    }

    /**
     * 添加消息到队列
     *
     * @param customAttachment
     */
    private void addGiftMessage(CustomAttachment customAttachment) {
        // A handler message is scheduled only when the queue goes from empty to one item, because
        // UiHandler schedules itself again while items remain. At most one message is pending at a
        // time. Example: three attachments arrive together; they are parsed at about 150, 300 and
        // 450 ms.
        giftQueue.add(customAttachment);
        if (giftQueue.size() == 1) {
            handler.sendEmptyMessageDelayed(0, 150);
        }
    }

    /**
     * 请求礼物列表
     */
    private Single<ServiceResult<GiftListInfo>> requestGiftInfos() {
        // Returns a cold Single, so nothing is fetched until someone subscribes. On a failed
        // result or a network error the previous catalogue and its DemoCache copy are kept.
        return api.requestGiftInfos()
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        giftListInfo = result.getData();
                        DemoCache.saveGiftList(giftListInfo);
                    }
                });
    }

    /***
     * 获取已过期礼物列表网络请求
     * @return
     */
    private Single<ServiceResult<List<GiftInfo>>> getInvalidGifts() {
        // Unlike the other requests, this one does not test isSuccess; whatever getData returns,
        // including null, replaces mLuckyGiftListInfoList.
        return api.getInvalidGifts().compose(RxHelper.handleSchedulers()).doOnSuccess(result -> {
            mLuckyGiftListInfoList = result.getData();
        });
    }

    /**
     * 请求背包
     */
    public Single<ServiceResult<UserBackpackInfo>> requestKnapGiftInfos() {

        // The uid goes to the server as a string. Only the backpack entries (getUserBackpackVos)
        // are kept in knapList; the rest of UserBackpackInfo reaches only the subscriber.
        return api.getGiftKnapList(AuthModel.get().getCurrentUid() + "")
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        knapList = result.getData().getUserBackpackVos();
                    }
                });
    }

    /**
     * 请求贵宾卡列表
     */
    public Single<ServiceResult<List<GiftInfo>>> requestVipCardGiftInfos(long roomUid) {
        // Caches the VIP cards for the given room; a failed result leaves the previous list in
        // place.
        return api.getGiftVipCardList(AuthModel.get().getCurrentUid() + "", roomUid)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        vipCardList = result.getData();
                    }
                });
    }

    /**
     * 获取背包的礼物列表
     *
     * @return
     */
    public List<GiftInfo> getKnapList() {
        // Returns the cached backpack if there is one. Otherwise it starts a fetch and returns an
        // empty list at once, so the caller sees the items only on a later call. Once knapList is
        // set this method never refreshes it; requestKnapGiftInfos must be called directly for
        // that.
        if (knapList != null) {
            return knapList;
        }

        requestKnapGiftInfos().subscribe();
        return new ArrayList<>();
    }

    /**
     * 获取类型为1且非活动的礼物
     *
     * @return
     */
    public List<GiftInfo> getGiftInfosByType() {
        // With no catalogue or an empty one, a refresh is started and an empty list is returned,
        // so the first call after a cold start can show nothing.
        if (giftListInfo == null
                || giftListInfo.getGift() == null
                || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos().subscribe();
            return new ArrayList<>();
        }

        // Keeps catalogue order and picks gifts with type 1 that are not activity gifts;
        // getActivityGift takes the type-1 gifts this leaves out.
        List<GiftInfo> returnList = new ArrayList<>();
        for (int i = 0; i < giftListInfo.getGift().size(); i++) {
            GiftInfo info = giftListInfo.getGift().get(i);
            if (info.getGiftType() == 1) {
                if (!info.isActivityGift()) {
                    returnList.add(info);
                }
            }
        }
        return returnList;
    }

    /**
     * 获取活动礼物
     *
     * @return
     */
    public List<GiftInfo> getActivityGift() {
        // Same empty-catalogue rule as getGiftInfosByType(): a refresh is started and an empty
        // list is returned for now.
        if (giftListInfo == null
                || giftListInfo.getGift() == null
                || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos().subscribe();
            return new ArrayList<>();
        }

        List<GiftInfo> returnList = new ArrayList<>();
        for (int i = 0; i < giftListInfo.getGift().size(); i++) {
            GiftInfo info = giftListInfo.getGift().get(i);
            // Together with getGiftInfosByType(), this splits the type-1 gifts into two lists that
            // do not overlap.
            if (info.getGiftType() == 1) {
                if (info.isActivityGift()) {
                    returnList.add(info);
                }
            }
        }
        return returnList;
    }

    /**
     * Maps the server's default index to a gift id and falls back to 0 when the index is past the
     * end. Example: with 5 gifts, index 7 is greater than 4 and gives 0, while index 2 gives the
     * id of the third gift. Expects giftListInfo and its gift list to be non-null, since neither
     * is checked here.
     */
    public int getDefaultSelectIndexId() {
        int id = 0;
        if (giftListInfo.getDefaultSelectIndex() > giftListInfo.getGift().size() - 1) {
            id = 0;
        } else {
            id = giftListInfo.getGift().get(giftListInfo.getDefaultSelectIndex()).getGiftId();
        }

        return id;
    }

    /**
     * 根据类型获取礼物列表
     *
     * @param giftType
     * @return
     */
    public List<GiftInfo> getGiftInfosByType(int giftType) {
        // Same empty-catalogue rule as the other list getters. Unlike getGiftInfosByType(), this
        // overload filters only on the given type and ignores the activity flag.
        if (giftListInfo == null
                || giftListInfo.getGift() == null
                || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos().subscribe();
            return new ArrayList<>();
        }

        List<GiftInfo> returnList = new ArrayList<>();
        for (int i = 0; i < giftListInfo.getGift().size(); i++) {
            GiftInfo info = giftListInfo.getGift().get(i);
            if (info.getGiftType() == giftType) {
                returnList.add(info);
            }
        }
        return returnList;
    }


    /**
     * 处理房间接收到的消息
     *
     * @param chatRoomMessages
     */
    public void onReceiveChatRoomMessages(List<ChatRoomMessage> chatRoomMessages) {
        // Only custom messages are looked at, and their attachment is cast to CustomAttachment.
        // The type test must stay identical to the one in onSendRoomMessageSuccess and must cover
        // the branches of parseChatRoomAttachment; otherwise received and locally echoed gifts
        // would be handled differently.
        if (chatRoomMessages != null && chatRoomMessages.size() > 0) {
            for (ChatRoomMessage message : chatRoomMessages) {
                LogUtil.i("onReceiveChatRoomMessages", "count--->" + chatRoomMessages.size());
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                    // An attachment passes if its second value is 33, 122, 266 or 38, or if its
                    // first value is 3 or 12; anything else is not queued at all.
                    if (customAttachment.getSecond() == 33
                            || customAttachment.getSecond() == 122
                            || customAttachment.getFirst() == 3
                            || customAttachment.getFirst() == 12
                            || customAttachment.getSecond() == 266
                            || customAttachment.getSecond() == 38) {
                        addGiftMessage(customAttachment);
                    }
                }
            }
        }
    }

    /**
     * 发送message成功之后也需要进行接收处理
     *
     * @param message
     */
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        // Lets the sender's own gift messages go through the same queue and parsing as received
        // ones. The room effects therefore appear locally without waiting for the server to echo
        // the message.
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
            if (customAttachment.getSecond() == 33
                    || customAttachment.getSecond() == 122
                    || customAttachment.getFirst() == 3
                    || customAttachment.getFirst() == 12
                    || customAttachment.getSecond() == 266
                    || customAttachment.getSecond() == 38) {
                addGiftMessage(customAttachment);
            }
        }
    }

    /**
     * 解析聊天室的自定义消息
     *
     * @param customAttachment
     */
    private void parseChatRoomAttachment(CustomAttachment customAttachment) {
        // Second-value tests run before first-value tests. So a second value of 33 always takes
        // the first branch and 122 always takes the lucky branch, whatever the first value is. An
        // attachment that passed the filter but matches no branch does nothing; examples are
        // second value 38 with a first value other than 3, or first 3 with second 36.
        LogUtils.d(TAG, ": parseChatRoomAttachment=" + customAttachment.toString());
        if (customAttachment.getSecond() == 33) { //送礼
            GiftAttachment attachment = (GiftAttachment) customAttachment;
            // Subscribers of the send-gift observable receive event 51 with this single receive
            // info, before the show event and the charm update.
            IMNetEaseManager.get().getSendGiftRoomEventObservable().onNext(
                    new RoomEvent().setEvent(51)
                            .setGiftReceiveInfo(attachment.getGiftReceiveInfo())
            );
            //通知礼物在房间显示
            GiftShowInRoomEvent giftShowInRoomEvent = new GiftShowInRoomEvent();
            giftShowInRoomEvent.setGiftAttachment(attachment);
            notifyGiftShowInRoomEvent(giftShowInRoomEvent);

            //更新麦位魅力值
            GiftValueMrg.get().updateMicQueueCharm(
                    GiftValueCommonUpdate.transformGift(attachment.getGiftReceiveInfo())
            );
        } else if (customAttachment.getSecond() == 122) { //幸运礼物
            // Lucky-gift path: event 52 carries the whole receive list, but only the last entry
            // updates the mic charm.
            MultiLuckyGiftAttachment attachment = (MultiLuckyGiftAttachment) customAttachment;
            IMNetEaseManager.get().getSendGiftRoomEventObservable().onNext(
                    new RoomEvent().setEvent(52)
                            .setMultiLuckyGiftReceiveInfos(attachment.getMultiLuckyGiftReceiveInfos())
            );
            //通知幸运礼物在房间显示
            GiftShowInRoomEvent giftShowInRoomEvent = new GiftShowInRoomEvent();
            giftShowInRoomEvent.setMultiLuckyGiftAttachment(attachment);

            //更新麦位魅力值
            int size = attachment.getMultiLuckyGiftReceiveInfos().size();
            // Needs a non-empty list, or get(size - 1) throws. Lists built by
            // sendMultiLuckyGiftMessage always hold exactly one entry.
            GiftReceiveInfo giftReceiveInfo = attachment.getMultiLuckyGiftReceiveInfos().get(size - 1);
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(giftReceiveInfo));

            // In this branch the show event is posted after the charm update; in the other
            // branches it is posted before.
            notifyGiftShowInRoomEvent(giftShowInRoomEvent);
        } else if (customAttachment.getFirst() == 3) {
            switch (customAttachment.getSecond()) {
                case 31:
                case 33:
                case 38:       //贵宾卡
                    // Second values 31, 33 and 38 share this path and emit event 34 with their
                    // receive info.
                    GiftAttachment attachment = (GiftAttachment) customAttachment;
                    IMNetEaseManager.get().getSendGiftRoomEventObservable().onNext(
                            new RoomEvent().setEvent(34)
                                    .setGiftReceiveInfo(attachment.getGiftReceiveInfo())
                    );
                    // VIP-card messages (38) still notify listeners and update charm, but they
                    // never post a show event.
                    if (customAttachment.getSecond() != 38) {
                        //通知礼物在房间显示
                        GiftShowInRoomEvent giftShowInRoomEvent = new GiftShowInRoomEvent();
                        giftShowInRoomEvent.setGiftAttachment(attachment);
                        notifyGiftShowInRoomEvent(giftShowInRoomEvent);
                    }

                    GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(attachment.getGiftReceiveInfo()));

                    break;
                case 32:
                    // Case 32 only forwards the attachment's gift info as event 301; it posts no
                    // show event and makes no charm update.
                    RoomGiftAttachment attachment1 = (RoomGiftAttachment) customAttachment;
                    IMNetEaseManager.get().getSendGiftRoomEventObservable().onNext(new RoomEvent()
                            .setEvent(301)
                            .setBigGiftReceive(attachment1.getAllGiftInfo())
                    );
                    break;

            }
        } else if (customAttachment.getFirst() == 12
                || customAttachment.getSecond() == 266) {
            // Handles first value 12 (other than 122, which was caught above) and second value
            // 266; both are cast to MultiGiftAttachment and emitted as event 35.
            MultiGiftAttachment attachment = (MultiGiftAttachment) customAttachment;
            IMNetEaseManager.get().getSendGiftRoomEventObservable().onNext(
                    new RoomEvent().setEvent(35)
                            .setMultiGiftReceiveInfo(attachment.getMultiGiftReceiveInfo())
            );
            //通知礼物在房间显示
            GiftShowInRoomEvent giftShowInRoomEvent = new GiftShowInRoomEvent();
            giftShowInRoomEvent.setMultiGiftAttachment(attachment);

            notifyGiftShowInRoomEvent(giftShowInRoomEvent);

            //更新麦位魅力值
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(attachment.getMultiGiftReceiveInfo()));
        }
    }


    /**
     * A non-null argument becomes the remembered event. Either way the remembered event, if there
     * is one, is posted on the default EventBus. A null argument therefore replays the last event;
     * example: notify(a), then notify(null), posts a twice.
     */
    public void notifyGiftShowInRoomEvent(GiftShowInRoomEvent giftShowInRoomEvent) {
        if (giftShowInRoomEvent != null) {
            cusGiftShowInRoomEvent = giftShowInRoomEvent;
        }
        if (cusGiftShowInRoomEvent != null) {
            EventBus.getDefault().post(cusGiftShowInRoomEvent);
        }
    }

    /**
     * After this call, notifyGiftShowInRoomEvent(null) posts nothing until a new event is passed
     * in.
     */
    public void clearGiftShowInRoom() {
        if (cusGiftShowInRoomEvent != null) {
            cusGiftShowInRoomEvent = null;
        }
    }

    /**
     * 自己送礼物给房间成功之后，通过网易IM发送消息到房间
     *
     * @param giftReceiveInfo
     */
    private void sendGiftMessage(GiftReceiveInfo giftReceiveInfo, int sourceType) {
        // Does nothing when no room is current or the info is null. The source type picks the
        // message subtype: 38 stays 38, 3 becomes 33, and anything else becomes 31. Example:
        // sourceType 3 gives (3, 33), which the local echo sends down the event-51 branch;
        // sourceType 1 gives (3, 31), which goes to the event-34 case.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || giftReceiveInfo == null) {
            return;
        }
        long currentUid = AuthModel.get().getCurrentUid();
        int subType;
        if (38 == sourceType) {
            subType = 38;
        } else if (sourceType == 3) {
            subType = 33;
        } else {
            subType = 31;
        }
        GiftAttachment giftAttachment = new GiftAttachment(3, subType);
        giftAttachment.setUid(String.valueOf(currentUid));
        giftAttachment.setGiftReceiveInfo(giftReceiveInfo);

        // For everything except VIP cards, the catalogue entry replaces the server's gift object,
        // but only when it exists and has a non-empty URL; otherwise the server's gift is kept.
        // This is done before the message is built.
        if (38 != sourceType) {
            GiftInfo gift = findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(gift == null || TextUtils.isEmpty(gift.getGiftUrl()) ? giftReceiveInfo.getGift() : gift);
        }

        ChatRoomMessage message = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), giftAttachment);
        get().onSendRoomMessageSuccess(message);
        IMNetEaseManager.get().addMessagesImmediately(message);
        IMNetEaseManager.get().sendChatRoomMessage(message, new NetCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                LogUtils.d(data.toString());
            }

            @Override
            public void onFail(int code, String error) {
                LogUtils.d(error);
            }
        });
    }

    /**
     * 自己送礼物连击给房间成功之后，通过网易IM发送消息到房间
     *
     * @param giftReceiveInfo
     */
    private void sendMultiGiftMessage(GiftReceiveInfo giftReceiveInfo) {
        // Combo counterpart of sendGiftMessage. It always builds a (12, 121) attachment, which the
        // local echo sends to the event-35 branch, and it enriches the gift from the catalogue by
        // the same URL rule.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || giftReceiveInfo == null) {
            return;
        }
        long currentUid = AuthModel.get().getCurrentUid();
        MultiGiftAttachment attachment = new MultiGiftAttachment(12, 121);
        attachment.setUid(String.valueOf(currentUid));
        attachment.setMultiGiftAttachment(giftReceiveInfo);
        GiftInfo gift = findGiftInfoById(giftReceiveInfo.getGiftId());
        giftReceiveInfo.setGift(gift == null || TextUtils.isEmpty(gift.getGiftUrl()) ? giftReceiveInfo.getGift() : gift);
        ChatRoomMessage message = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);
        get().onSendRoomMessageSuccess(message);
        IMNetEaseManager.get().addMessagesImmediately(message);
        // Both callbacks are empty; the outcome of the IM send has no effect here.
        IMNetEaseManager.get().sendChatRoomMessage(message, new NetCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * 自己送礼物连击给房间成功之后，通过网易IM发送消息到房间用作展示
     *
     * @param giftReceiveInfo
     */
    public void sendComboGiftMessage(GiftReceiveInfo giftReceiveInfo) {
        // Display-only combo message (3, 36). Unlike sendGiftMessage, the gift already on the info
        // is preferred, and the catalogue is used only when it is missing or has an empty URL; if
        // the id is not in the catalogue the gift becomes null. It skips onSendRoomMessageSuccess,
        // so it creates no local queue entry.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || giftReceiveInfo == null) {
            return;
        }
        GiftAttachment giftAttachment = new GiftAttachment(3, 36);
        giftAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        giftAttachment.setGiftReceiveInfo(giftReceiveInfo);
        GiftInfo gift = giftReceiveInfo.getGift();
        if (gift == null || TextUtils.isEmpty(gift.getGiftUrl())) {
            gift = get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(gift);
        }

        ChatRoomMessage message = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), giftAttachment);
        IMNetEaseManager.get().addMessagesImmediately(message);
        IMNetEaseManager.get().sendChatRoomMessage(message, new NetCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * 自己送礼物连击给房间成功之后，通过网易IM发送消息到房间用作展示
     *
     * @param giftReceiveInfo
     */
    public void sendMultiComboGiftMessage(GiftReceiveInfo giftReceiveInfo) {
        // Multi-receiver counterpart of sendComboGiftMessage. It builds a (12, 123) attachment
        // with the same gift-fallback rule and no local queue entry.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || giftReceiveInfo == null) {
            return;
        }
        MultiGiftAttachment giftAttachment = new MultiGiftAttachment(12, 123);
        giftAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        giftAttachment.setMultiGiftAttachment(giftReceiveInfo);
        GiftInfo gift = giftReceiveInfo.getGift();
        if (gift == null || TextUtils.isEmpty(gift.getGiftUrl())) {
            gift = get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(gift);
        }

        ChatRoomMessage message = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), giftAttachment);
        IMNetEaseManager.get().addMessagesImmediately(message);
        IMNetEaseManager.get().sendChatRoomMessage(message, new NetCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * 每个幸运礼物结果单独发送一条房间消息
     *
     * @param multiLuckyGiftReceiveInfos
     */
    //发送消息失败，不进行特殊处理
    @SuppressLint("CheckResult")
    private void sendMultiLuckyGiftMessage(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        // Sends one message per result, each wrapping a single-element list, so
        // parseChatRoomAttachment's get(size - 1) always reads that one entry. The gift object on
        // each caller-supplied info is set to null first. The local echo goes through
        // onReceiveChatRoomMessages, and addMessages is used rather than addMessagesImmediately.
        // The send Single is subscribed without handlers, so a failure is not acted on.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || multiLuckyGiftReceiveInfos == null) {
            return;
        }
        long currentUid = AuthModel.get().getCurrentUid();
        for (int i = 0; i < multiLuckyGiftReceiveInfos.size(); i++) {
            MultiLuckyGiftAttachment attachment = new MultiLuckyGiftAttachment(12, 122);
            attachment.setUid(String.valueOf(currentUid));
            List<GiftReceiveInfo> list = new ArrayList<>();
            multiLuckyGiftReceiveInfos.get(i).setGift(null);
            list.add(multiLuckyGiftReceiveInfos.get(i));
            attachment.setMultiLuckyGiftReceiveInfos(list);
            ChatRoomMessage message = ChatRoomMessageBuilder
                    .createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);
            IMNetEaseManager.get().addMessages(message);
            List<ChatRoomMessage> list1 = new ArrayList<>();
            list1.add(message);
            get().onReceiveChatRoomMessages(list1);
            IMNetEaseManager.get().sendChatRoomMessage(message, false).subscribe();
        }
    }


    @SuppressLint("CheckResult")
    private void sendBoxMultiGiftMessage(MultiGiftReceiveInfo multiGiftReceiveInfo) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || multiGiftReceiveInfo == null) {
            return;
        }
        long currentUid = AuthModel.get().getCurrentUid();


        MultiGiftAttachment attachment = new MultiGiftAttachment(26, 266);
        attachment.setUid(String.valueOf(currentUid));
        attachment.setMultiGiftAttachment(multiGiftReceiveInfo);
        ChatRoomMessage message = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);
        IMNetEaseManager.get().addMessages(message);
        List<ChatRoomMessage> list1 = new ArrayList<>();
        list1.add(message);
        get().onReceiveChatRoomMessages(list1);
        IMNetEaseManager.get().sendChatRoomMessage(message, false).subscribe();
    }

    /**
     * 房间送礼(包括文字消息和所有礼物)
     *
     * @param sourceType  送礼来源
     * @param giftId      礼物id
     * @param targetUid   目标用户uid
     * @param roomUid     房间号
     * @param giftNum     礼物个数
     * @param fromKnap    是否来自背包
     * @param giftComment 送礼评论或文字评论
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(int sourceType, int giftId, long targetUid, long roomUid,
                                                                int giftNum, int total_cur_price, boolean fromKnap, String giftComment) {
        // giftSource is 2 for backpack gifts and 1 otherwise, and sendType is always 3. All side
        // effects run in doOnSuccess, so a failed result still reaches the subscriber as a
        // successful emission, and the caller must check isSuccess itself.
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendRoomGift(fromKnap ? 2 : 1, giftId, String.valueOf(targetUid), currentUid, giftNum,
                ticket, 3, roomUid)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        if (fromKnap) {
                            // Backpack sends reduce the backpack count by giftNum. Gold sends
                            // deduct total_cur_price times giftNum; example: price 10 with 5 gifts
                            // deducts 50.
                            PayModel.get().changeGiftKnapMsg(giftNum);
                        } else {
                            PayModel.get().minusGold(total_cur_price * giftNum, giftComment);

                        }
                        // Reads the first result entry, so a successful result needs a non-empty
                        // data list. The room message is sent only when that entry's gift id
                        // equals the requested one, or when sourceType is 3.
                        if (result.getData().get(0).getGiftId() == giftId || sourceType == 3) {
                            sendGiftMessage(result.getData().get(0), sourceType);
                        }
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期，重新拉取礼物列表
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(36));
                        // After emitting event 36, the catalogue is refetched so the stale gift
                        // can be replaced.
                        requestGiftInfos().subscribe();
                    } else {
                        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //贵宾礼物--发送
    public Single<ServiceResult<GiftReceiveInfo>> sendVipCardGift(int cardId, long targetUid, long roomUid) {
        // Sends exactly one card (num 1) to a single receiver. On success the room message always
        // uses source type 38, so no catalogue lookup is made and no show event is posted. No gold
        // or backpack bookkeeping happens here.
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendVipCardGift(targetUid, roomUid, ticket, currentUid, 1, cardId)

                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        sendGiftMessage(result.getData(), 38);
                    } else if (result.getCode() == 2103) {
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(36));
                        requestGiftInfos().subscribe();
                    } else {
                        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 公聊大厅赠送礼物
     *
     * @param giftId      礼物id
     * @param targetUid   目标uid
     * @param giftNum     礼物数量
     * @param fromKnap    是否来自背包
     * @param giftComment 赠送理由
     * @return
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGiftInPublicChatHall(
            int giftId, long targetUid, int giftNum, boolean fromKnap, String giftComment) {
        // Uses sendType 5, and the room uid comes from InitialModel's public-hall uid string.
        // Long.parseLong runs eagerly while the call is being built, so a non-numeric value throws
        // NumberFormatException right away instead of failing the Single. No IM message and no
        // balance change happen here.
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();

        return api.sendRoomGift(fromKnap ? 2 : 1, giftId, String.valueOf(targetUid),
                currentUid, giftNum, ticket, 5, Long.parseLong(InitialModel.get().getPublicChatHallUid()))
                .compose(new Transformer<>())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * 一对多送礼
     *
     * @param sourceType  送礼来源
     * @param giftId      礼物id
     * @param targetUids  目标用户uids
     * @param roomUid     房间号
     * @param giftNum     礼物个数
     * @param fromKnap    是否来自背包
     * @param giftComment 送礼评论或文字评论
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(
            int sourceType, int giftId, List<Long> targetUids, long roomUid, int giftNum, int total_cur_price,
            boolean fromKnap, boolean isCombo, String giftComment) {
        // An empty or null target list fails at once without a network call, so the comma join
        // below always has a trailing comma to remove.
        if (targetUids == null || targetUids.size() <= 0) {
            return Single.error(new Throwable("targetUids is useless"));
        }
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the uids with commas, appending one after each uid and then deleting the last
        // character. Example: [11, 22, 33] becomes "11,22,33".
        for (int i = 0; i < targetUids.size(); i++) {
            stringBuilder.append(targetUids.get(i)).append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return api.sendRoomGift(fromKnap ? 2 : 1, giftId, stringBuilder.toString(), currentUid, giftNum,
                ticket, 3, roomUid)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        if (fromKnap) {
                            // Charges scale with the number of targets. Example: price 10, 2
                            // gifts, 3 targets deducts 60 gold, or 6 backpack items when fromKnap
                            // is true.
                            PayModel.get().changeGiftKnapMsg(giftNum * targetUids.size());
                        } else {
                            PayModel.get().minusGold(total_cur_price * giftNum * targetUids.size(), giftComment);

                        }
                        // Requires a non-empty data list and a non-null gift on the first entry,
                        // since setCombo is called on it. A mismatching gift id suppresses every
                        // room message.
                        if (result.getData().get(0).getGiftId() == giftId) {
                            GiftReceiveInfo giftReceiveInfo = result.getData().get(0);
                            giftReceiveInfo.getGift().setCombo(false);
                            // A combo send posts one multi message for everyone. Otherwise each
                            // receiver gets a separate single-gift message; a null receiver list
                            // means no messages at all.
                            if (isCombo) {
                                sendMultiGiftMessage(giftReceiveInfo);
                            } else if (giftReceiveInfo.getReceivers() != null) {
                                //每个接收者单独发送一条礼物消息
                                for (ReceiveUserInfo userInfo : giftReceiveInfo.getReceivers()) {
                                    // Target uid, nick and avatar come from the receiver. Every
                                    // other field comes from the combined entry, so all
                                    // per-receiver messages share the same gift object and totals.
                                    GiftReceiveInfo giftReceiveInfo2 = new GiftReceiveInfo();
                                    giftReceiveInfo2.setNick(giftReceiveInfo.getNick());
                                    giftReceiveInfo2.setTargetUid(userInfo.getUid());
                                    giftReceiveInfo2.setTargetNick(userInfo.getNick());
                                    giftReceiveInfo2.setTargetAvatar(userInfo.getAvatar());
                                    giftReceiveInfo2.setUid(giftReceiveInfo.getUid());
                                    giftReceiveInfo2.setAvatar(giftReceiveInfo.getAvatar());
                                    giftReceiveInfo2.setGift(giftReceiveInfo.getGift());
                                    giftReceiveInfo2.setGiftId(giftReceiveInfo.getGiftId());
                                    giftReceiveInfo2.setGiftNum(giftReceiveInfo.getGiftNum());
                                    giftReceiveInfo2.setPersonCount(giftReceiveInfo.getPersonCount());
                                    giftReceiveInfo2.setTotalCoin(giftReceiveInfo.getTotalCoin());
                                    giftReceiveInfo2.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
                                    giftReceiveInfo2.setCurrentTime(giftReceiveInfo.getCurrentTime());
                                    giftReceiveInfo2.setSendGiftName(giftReceiveInfo.getSendGiftName());
                                    giftReceiveInfo2.setSendGiftVggUrl(giftReceiveInfo.getSendGiftVggUrl());
                                    giftReceiveInfo2.setKeyNum(giftReceiveInfo.getKeyNum());
                                    giftReceiveInfo2.setLotteryTypeName(giftReceiveInfo.getLotteryTypeName());

                                    // Each copy goes through sendGiftMessage, so each gets the
                                    // subtype mapping, the catalogue enrichment and its own local
                                    // echo.
                                    sendGiftMessage(giftReceiveInfo2, sourceType);
                                }
                            }
                        }
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(36));
                        requestGiftInfos().subscribe();
                    } else {
                        // Failure codes other than 2103 and 8000 show the server message as a
                        // toast.
                        ToastUtils.show(result.getMessage());
                    }
                });
    }

    /**
     * Sends the whole backpack to one target through the sendBackpackAllIn endpoint with type 1.
     * Each gift in the response becomes its own room message with source type 31. Failures become
     * errors: 8000 is GiftOutOfDateException, 8001 is NoGiftDateException, and everything else,
     * including 2103, is UnKnowException. No catalogue refresh or room event is triggered here.
     */
    public Single<ServiceResult<AllSendBackPackBean>> sendAllBackPackGift(long targetUid, long roomUid) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendAllBackPackGift(targetUid, roomUid, 1, "", ticket, currentUid)
                .compose(new Transformer<>())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        AllSendBackPackBean data = result.getData();
                        List<AllSendBackPackBean.GiftInfoVosBean> giftInfoVos = data.getGiftInfoVos();
                        // Every message copies the shared sender, target, time and gift-value
                        // fields from the response; only the gift, id and count differ between
                        // them.
                        for (AllSendBackPackBean.GiftInfoVosBean giftInfoVo : giftInfoVos) {
                            GiftReceiveInfo info = new GiftReceiveInfo();
                            info.setAvatar(data.getAvatar());
                            info.setGift(giftInfoVo.getGift());
                            info.setCurrentTime(data.getCurrentTime());
                            info.setGiftId(giftInfoVo.getGiftId());
                            info.setGiftNum(giftInfoVo.getGiftNum());
                            info.setGiftValueVos(data.getGiftValueVos());
                            info.setTargetNick(data.getTargetNick());
                            info.setTargetUid(data.getTargetUid());
                            info.setTargetAvatar(data.getTargetAvatar());
                            info.setNick(data.getNick());
                            sendGiftMessage(info, 31);
                        }
                        return Single.just(result);
                    } else if (result.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else if (result.getCode() == 8001) {
                        return Single.error(new NoGiftDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });

    }

    /**
     * Same endpoint as sendAllBackPackGift, but this one uses RxHelper.handleSchedulers, passes
     * the caller's msg, and keeps failures as emitted results. Side effects follow the
     * sendRoomGift pattern: event 16 for code 2103, event 36 plus a catalogue refresh for 8000,
     * and a toast otherwise.
     */
    public Single<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(int sourceType, long targetUid, long roomUid, String msg, String tag) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();

        return api.sendBackpackAllIn(targetUid, roomUid, 1, msg, currentUid, ticket)
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        OneKeyAllSendInfo data = result.getData();
                        List<GiftInfo> giftInfoVos = data.getGiftInfoVos();
                        for (GiftInfo giftInfo : giftInfoVos) {
                            GiftReceiveInfo info = new GiftReceiveInfo();
                            info.setAvatar(data.getAvatar());
                            info.setGift(giftInfo);
                            info.setCurrentTime(data.getCurrentTime());
                            info.setGiftId(giftInfo.getGiftId());
                            info.setGiftNum(giftInfo.getGiftNum());
                            info.setGiftValueVos(data.getGiftValueVos());
                            info.setTargetNick(data.getTargetNick());
                            info.setTargetUid(data.getTargetUid());
                            info.setTargetAvatar(data.getTargetAvatar());
                            info.setNick(data.getNick());
                            // Unlike sendAllBackPackGift, the caller's sourceType picks the
                            // message subtype here, so 3 produces (3, 33) messages.
                            sendGiftMessage(info, sourceType);
                        }
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(36));
                        requestGiftInfos().subscribe();
                    } else {
                        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 全麦赠送福袋
     *
     * @param giftId      福袋id
     * @param targetUids  目标用户uids
     * @param roomUid     房间号
     * @param giftNum     福袋个数
     * @param total_price 福袋单价
     * @param giftComment 送礼评论或文字评论
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendLuckyBagToWholeMicro(
            int giftId, List<Long> targetUids, long roomUid, int giftNum, int total_price, String giftComment) {
        // Gold-only send to all targets: giftSource is fixed at 1 and there is no backpack path.
        // The cost is total_price times giftNum times the number of targets; example: 5 times 2
        // times 4 deducts 40.
        if (targetUids == null || targetUids.size() <= 0) {
            return Single.error(new Throwable("targetUids is useless"));
        }
        long currentUid = AuthModel.get().getCurrentUid();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < targetUids.size(); i++) {
            stringBuilder.append(targetUids.get(i)).append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        String ticket = AuthModel.get().getTicket();
        return api.sendRoomGift(1, giftId, stringBuilder.toString(), currentUid, giftNum, ticket, 3, roomUid)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        PayModel.get().minusGold(total_price * giftNum * targetUids.size(), giftComment);
                        // Each returned entry is announced as its own lucky-gift message. Failure
                        // codes other than 2103 and 8000 cause no side effect here.
                        sendMultiLuckyGiftMessage(result.getData());
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(36));
                        requestGiftInfos().subscribe();
                    }
                });
    }

    /**
     * 个人送礼(包括文字消息和所有礼物)
     *
     * @param giftId      礼物id
     * @param targetUid   目标用户uid
     * @param giftNum     礼物个数
     * @param fromKnap    是否来自背包
     * @param giftComment 送礼评论或文字评论
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGift(
            int giftId, long targetUid, int giftNum, String giftComment, boolean fromKnap, String tag) {
        // Uses sendType 2 and room uid 0, and sends no IM message and makes no balance change.
        // Failures map to the same typed errors as sendPersonalGiftInPublicChatHall.
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();

        return api.sendRoomGift(fromKnap ? 2 : 1, giftId, String.valueOf(targetUid),
                currentUid, giftNum, ticket, 2, 0)
                .compose(new Transformer<>())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }


    /**
     * 判断是否可以使用贵族礼物，非贵族礼物总是可用
     *
     * @param giftInfo
     * @return
     */
    public boolean canUseNobleGiftOrNot(GiftInfo giftInfo) {
        // A null gift is not usable; a non-noble gift always is. For a noble gift the current uid
        // must be non-zero and the cached user must have noble info with a level at least the
        // gift's level. Example: noble level 3 against gift level 5 gives false. Only cached user
        // info is read, so an uncached user is refused.
        boolean canUseNobleGift = false;
        if (giftInfo == null) {
            return canUseNobleGift;
        }
        if (!giftInfo.isNobleGift()) {
            return true;
        }
        long meUid = AuthModel.get().getCurrentUid();
        UserInfo info = UserModel.get().getCacheUserInfoByUid(meUid);
        if (meUid == 0 || info == null || info.getNobleInfo() == null) {
            canUseNobleGift = false;
        } else {
            canUseNobleGift = info.getNobleInfo().getLevel() >= giftInfo.getLevel();
        }
        return canUseNobleGift;
    }

    /**
     * 把本地没有的礼物插入到礼物列表第二位，并重新拉取礼物列表
     *
     * @param giftInfo
     */
    public void addNewGift(GiftInfo giftInfo) {
        // Only works on a loaded, non-empty catalogue, which is what keeps add(1, ...) in bounds.
        // An id that is already present is ignored. The insert lasts only until the refresh it
        // starts succeeds and replaces the whole list.
        if (giftInfo == null || giftListInfo == null || ListUtils.isListEmpty(giftListInfo.getGift())) {
            return;
        }
        if (findGiftInfoById(giftInfo.getGiftId()) == null) {
            giftListInfo.getGift().add(1, giftInfo);
            requestGiftInfos().subscribe();
        }
    }

    @Nullable
    public GiftInfo findGiftInfoById(int giftId) {
        if (giftListInfo != null) {
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo info = giftListInfo.getGift().get(i);
                if (info.getGiftId() == giftId) {
                    return info;
                }
            }
        }
        return null;
    }

    @Nullable
    public GiftInfo findLuckyGiftInfoById(int giftId) {
        if (mLuckyGiftListInfoList != null) {
            for (int i = 0; i < mLuckyGiftListInfoList.size(); i++) {
                GiftInfo info = mLuckyGiftListInfoList.get(i);
                if (info.getGiftId() == giftId) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 赠送动态的礼物
     *
     * @param momentId  动态id
     * @param targetUid 目标用户uid
     * @param giftId    礼物id
     * @param giftNum   礼物个数
     * @param fromKnap  是否来自背包
     */
    public Single<GiftReceiveInfo> sendSquarePersonGift(@NonNull String momentId, long targetUid, int giftId,
                                                        int giftNum, boolean fromKnap) {
        // giftSource follows the same backpack rule of 2 or 1. The response goes through
        // RxHelper.singleMainResult, so callers get a bare GiftReceiveInfo instead of the
        // ServiceResult wrapper. No room message or bookkeeping happens here.
        String ticket = AuthModel.get().getTicket();
        long currentUid = AuthModel.get().getCurrentUid();
        return api.sendSquarePersonGift(fromKnap ? 2 : 1, momentId, currentUid, targetUid, giftId, giftNum, ticket)
                .compose(RxHelper.singleMainResult(true));
    }


    /**
     * Static nested class holding only a weak reference, so the pending delayed messages do not
     * keep a strong reference from the handler to the model.
     */
    private static class UiHandler extends Handler {
        WeakReference<GiftModel> mReference;

        UiHandler(GiftModel model) {
            this.mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the model has been collected the message is dropped and no more are scheduled.
            GiftModel model = mReference.get();
            if (model == null) return;
            super.handleMessage(msg);
            // Exactly one attachment is parsed per message; the 150 ms delay therefore spaces out
            // the room events and show events for consecutive gifts.
            if (model.giftQueue.size() > 0) {
                final CustomAttachment customAttachment = model.giftQueue.remove(0);
                if (customAttachment != null) {
                    model.parseChatRoomAttachment(customAttachment);
                }
            }

            // Schedules again only while items remain. An empty queue stops the loop, and the next
            // addGiftMessage starts it again.
            if (model.giftQueue.size() > 0) {
                sendEmptyMessageDelayed(0, 150);
            }
        }
    }

    /**
     * Retrofit declarations: each method maps to an HTTP call, GET parameters go in the query and
     * POST bodies are form-encoded fields. Every send endpoint carries the caller's uid and
     * ticket.
     */
    private interface Api {
        /**
         * 获取礼物列表
         */
        @GET("/gift/list")
        Single<ServiceResult<GiftListInfo>> requestGiftInfos();

        /**
         * 获取已过期礼物列表
         * @return
         */
        @GET("/gift/invalidGifts")
        Single<ServiceResult<List<GiftInfo>>> getInvalidGifts();

        /**
         * 获取背包列表
         */
        @GET("backpack/listUserBackpackV2")
        Single<ServiceResult<UserBackpackInfo>> getGiftKnapList(@Query("uid") String uid);

        /**
         * 获取贵宾卡列表
         */
        @GET("backpack/userRoomVipCardList")
        Single<ServiceResult<List<GiftInfo>>> getGiftVipCardList(@Query("uid") String uid, @Query("roomUid") long roomUid);

        /**
         * 房间送礼(包括文字消息和所有礼物)
         *
         * @param target    目标用户uid
         * @param giftId    礼物id
         * @param giftNum   礼物个数
         * @param subSource 子来源
         * @param roomId    房间id
         * @return
         */
        @FormUrlEncoded
        @POST("/gift/send")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(@Field("giftSource") int giftSource,
                                                             @Field("giftId") int giftId, @Field("targetUids") String target,
                                                             @Field("uid") long uid, @Field("giftNum") int giftNum,
                                                             @Field("ticket") String ticket, @Field("sendType") int subSource,
                                                             @Field("roomUid") long roomId);

        /**
         * [个人]赠送朋友圈的礼物
         */
        @FormUrlEncoded
        @POST("/moments/send/gift")
        Single<ServiceResult<GiftReceiveInfo>> sendSquarePersonGift(@Field("giftSource") int giftSource,
                                                               @Field("momentId") String momentId,
                                                               @Field("uid") long uid,
                                                               @Field("targetUid") long targetUid,
                                                               @Field("giftId") int giftId,
                                                               @Field("giftNum") int giftNum,
                                                               @Field("ticket") String ticket);

        /**
         * The card id picks the card and num is the count; sendVipCardGift always passes 1.
         */
        @FormUrlEncoded
        @POST("/gift/sendRoomVipCard")
        Single<ServiceResult<GiftReceiveInfo>> sendVipCardGift(@Field("receiverUid") long targetUid,
                                                          @Field("roomUid") long roomId,
                                                          @Field("ticket") String ticket,
                                                          @Field("uid") long uid,
                                                          @Field("num") int num,
                                                          @Field("cardId") int cardId);


        /**
         * @param sourceType 赠送类型
         * @param roomUid    房间uid
         * @param msg        赠送附加信息
         */
        @FormUrlEncoded
        @POST("/gift/sendBackpackAllIn")
        Single<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(@Field("targetUid") long targetUid,
                                                              @Field("roomUid") long roomUid,
                                                              @Field("type") int sourceType,
                                                              @Field("msg") String msg,
                                                              @Field("uid") long uid,
                                                              @Field("ticket") String ticket);

        /**
         * Same path as sendBackpackAllIn but parsed as AllSendBackPackBean; form fields are
         * matched by name, so the different parameter order does not change the request.
         */
        @FormUrlEncoded
        @POST("/gift/sendBackpackAllIn")
        Single<ServiceResult<AllSendBackPackBean>> sendAllBackPackGift(@Field("targetUid") long targetUid,
                                                                  @Field("roomUid") long roomUid,
                                                                  @Field("type") int type,
                                                                  @Field("msg") String msg,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("uid") long uid
        );


    }


}
