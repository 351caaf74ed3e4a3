/*
 * Carries one room event from the code that raises it to the subscribers as a plain holder. The
 * producer fills the event code and only the payload fields that code needs, and a subscriber can
 * tell which fields hold data only from that code. Nothing is checked or copied here: object
 * fields left unset stay null, int fields left unset read 0, and lists are shared with whoever
 * passed them in. Each setter overwrites its field, so the last call for a field wins.
 */
package com.dratavan.xchat_android_core.manager;

import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftAllNotificaiton;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/**
 * An event of the room the user is in, sent through IMNetEaseManager's room event stream: the
 * event code (setEvent) and what goes with it. The setters return the event so that it is built in
 * one expression.
 */
public class RoomEvent {

    /**
     * Readers compare this code to decide which of the other fields hold data; a code that was
     * never set reads 0, like any other int field.
     */
    private int event;
    private String account;
    private ChatRoomMessage chatRoomMessage;
    /**
     * micPosition and posState read 0 when the producer left them unset, so whether a 0 was meant
     * depends on the event code.
     */
    private int micPosition;
    private int posState;
    private List<Integer> micPositionList;
    /**
     * The NetEase chat room kick-out event, stored as given and read back through getReason.
     */
    private ChatRoomKickOutEvent reason;
    private RoomInfo roomInfo;
    private RoomQueueInfo roomQueueInfo;
    private RoomQueueMsgAttachment queueMsgAttachment;
    private CustomAttachment customAttachment;
    /**
     * Public and without a getter: setRoomCarMsgAttachment writes it, and readers take the field
     * directly.
     */
    public CarAttachment mRoomCarMsgAttachment;
    private GiftReceiveInfo giftReceiveInfo;
    private MultiGiftReceiveInfo multiGiftReceiveInfo;
    /**
     * Several lucky-gift receipts in one event, next to the single giftReceiveInfo; each stays
     * null unless the producer set it.
     */
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;
    private RoomGiftAllNotificaiton roomGiftAllNotification;
    private MagicReceivedInfo magicReceivedInfo;
    private MultiMagicReceivedInfo multiMagicReceivedInfo;
    private WalletInfo walletInfo;
    private String showToastTips;

    public int getEvent() {
        return event;
    }

    /**
     * The code is not checked against any list, so any int is stored.
     */
    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    public int getPosState() {
        return posState;
    }

    public RoomEvent setPosState(int posState) {
        this.posState = posState;
        return this;
    }

    public List<Integer> getMicPositionList() {
        return micPositionList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getMicPositionList; setMultiLuckyGiftReceiveInfos stores its list the same way.
     */
    public RoomEvent setMicPositionList(List<Integer> micPositionList) {
        this.micPositionList = micPositionList;
        return this;
    }

    public ChatRoomKickOutEvent getReason() {
        return reason;
    }

    public RoomEvent setReason(ChatRoomKickOutEvent reason) {
        this.reason = reason;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public RoomQueueInfo getRoomQueueInfo() {
        return roomQueueInfo;
    }

    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
        return this;
    }

    public RoomQueueMsgAttachment getQueueMsgAttachment() {
        return queueMsgAttachment;
    }

    public RoomEvent setQueueMsgAttachment(RoomQueueMsgAttachment queueMsgAttachment) {
        this.queueMsgAttachment = queueMsgAttachment;
        return this;
    }

    public CustomAttachment getCustomAttachment() {
        return customAttachment;
    }

    public RoomEvent setCustomAttachment(CustomAttachment customAttachment) {
        this.customAttachment = customAttachment;
        return this;
    }

    public RoomEvent setRoomCarMsgAttachment(CarAttachment roomCarMsgAttachment) {
        this.mRoomCarMsgAttachment = roomCarMsgAttachment;
        return this;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public RoomEvent setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        return this;
    }

    public MultiGiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public RoomEvent setMultiGiftReceiveInfo(MultiGiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
        return this;
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public RoomEvent setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
        return this;
    }

    public RoomGiftAllNotificaiton getRoomGiftAllNotification() {
        return roomGiftAllNotification;
    }

    /**
     * Named after neither its field nor its getter: it fills roomGiftAllNotification, the value
     * getRoomGiftAllNotification returns, so search for this name when tracing where that value is
     * set.
     */
    public RoomEvent setBigGiftReceive(RoomGiftAllNotificaiton roomGiftAllNotification) {
        this.roomGiftAllNotification = roomGiftAllNotification;
        return this;
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return magicReceivedInfo;
    }

    public RoomEvent setMagicReceivedInfo(MagicReceivedInfo magicReceivedInfo) {
        this.magicReceivedInfo = magicReceivedInfo;
        return this;
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return multiMagicReceivedInfo;
    }

    public RoomEvent setMultiMagicReceivedInfo(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        this.multiMagicReceivedInfo = multiMagicReceivedInfo;
        return this;
    }

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public RoomEvent setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
        return this;
    }

    public String getShowToastTips() {
        return showToastTips;
    }

    public RoomEvent setShowToastTips(String showToastTips) {
        this.showToastTips = showToastTips;
        return this;
    }
}
