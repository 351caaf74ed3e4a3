/*
 * Plain Serializable bean describing a gift notice: sender and receiver identities, the gift,
 * display options and the room it came from. It has no parsing logic; Gson fills it by field name,
 * so JSON keys must match field names exactly, and absent keys keep the declared defaults because
 * the implicit no-arg constructor runs the field initializers.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

public class RoomGiftAllNotificaiton implements Serializable{


    /**
     * User uids and erban numbers are int; JSON values outside int range make Gson throw.
     */
    private int recvUserUid;

    private String recvUserAvatar;

    private String recvUserNick;

    private int recvUserErbanNo;

    private String sendUserNick;

    private String sendUserAvatar;

    private int sendUserUid;

    private int sendUserErbanNo;

    /**
     * giftUrl and the avatars are stored as given strings, with no format checks.
     */
    private String giftUrl;

    private String giftName;

    private int giftId;

    /**
     * giftId and giftNum are int and unchecked, so zero or negative values pass through.
     */
    private int giftNum;

    private int notifyStaySecond;

    /**
     * triggerType is stored as received; no values are checked here.
     */
    private int triggerType;

    /**
     * wholeMicro has no initializer, so it is false unless the payload sets it.
     */
    private boolean wholeMicro;

    /**
     * The JSON keys for these three flags are isSkipRoom, isFullScreen and isSendMsg, matching the
     * field names; their accessors are isIsSkipRoom, setIsSkipRoom and so on.
     */
    private boolean isSkipRoom = false;

    private boolean isFullScreen = false;

    private boolean isSendMsg = false;

    /**
     * roomUid defaults to 0, which stays when the payload has no roomUid key.
     */
    private int roomUid = 0;

    /**
     * roomErbanNo and roomTitle have no initializers, so they are 0 and null when absent.
     */
    private int roomErbanNo;

    private String roomTitle;

    /**
     * levelNum is a plain int that stays 0 when absent.
     */
    private int levelNum;

    /**
     * Every field has a plain getter and setter pair with no checks.
     */
    public int getRecvUserUid() {
        return recvUserUid;
    }

    public void setRecvUserUid(int recvUserUid) {
        this.recvUserUid = recvUserUid;
    }

    public String getRecvUserAvatar() {
        return recvUserAvatar;
    }

    public void setRecvUserAvatar(String recvUserAvatar) {
        this.recvUserAvatar = recvUserAvatar;
    }

    public String getRecvUserNick() {
        return recvUserNick;
    }

    public void setRecvUserNick(String recvUserNick) {
        this.recvUserNick = recvUserNick;
    }

    public int getRecvUserErbanNo() {
        return recvUserErbanNo;
    }

    public void setRecvUserErbanNo(int recvUserErbanNo) {
        this.recvUserErbanNo = recvUserErbanNo;
    }

    public String getSendUserNick() {
        return sendUserNick;
    }

    public void setSendUserNick(String sendUserNick) {
        this.sendUserNick = sendUserNick;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public int getSendUserUid() {
        return sendUserUid;
    }

    public void setSendUserUid(int sendUserUid) {
        this.sendUserUid = sendUserUid;
    }

    public int getSendUserErbanNo() {
        return sendUserErbanNo;
    }

    public void setSendUserErbanNo(int sendUserErbanNo) {
        this.sendUserErbanNo = sendUserErbanNo;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getNotifyStaySecond() {
        return notifyStaySecond;
    }

    public void setNotifyStaySecond(int notifyStaySecond) {
        this.notifyStaySecond = notifyStaySecond;
    }

    public boolean isIsSkipRoom() {
        return isSkipRoom;
    }

    public void setIsSkipRoom(boolean isSkipRoom) {
        this.isSkipRoom = isSkipRoom;
    }

    public boolean isIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public boolean isIsSendMsg() {
        return isSendMsg;
    }

    public void setIsSendMsg(boolean isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public int getRoomErbanNo() {
        return roomErbanNo;
    }

    public void setRoomErbanNo(int roomErbanNo) {
        this.roomErbanNo = roomErbanNo;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public boolean isWholeMicro() {
        return wholeMicro;
    }

    public void setWholeMicro(boolean wholeMicro) {
        this.wholeMicro = wholeMicro;
    }
}
