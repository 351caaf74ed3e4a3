package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

/**
 * The state of a mic seat as the room queue keeps it (JSON): its position, locked, muted, the vip seat, the seat of a blind date (chosen state, the chosen seat) and until when a seat is held for a user.
 */
public class RoomMicInfo implements Serializable {

    private int position;
    private boolean micLock;
    private boolean micMute;
    private boolean vip;
    private long uid;
    private int isChosen;
    private int relationMicPosition;
    private long expiredTime;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isMicLock() {
        return micLock;
    }

    public void setMicLock(boolean micLock) {
        this.micLock = micLock;
    }

    public boolean isMicMute() {
        return micMute;
    }

    public void setMicMute(boolean micMute) {
        this.micMute = micMute;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getIsChosen() {
        return isChosen;
    }

    public void setIsChosen(int isChosen) {
        this.isChosen = isChosen;
    }

    public int getRelationMicPosition() {
        return relationMicPosition;
    }

    public void setRelationMicPosition(int relationMicPosition) {
        this.relationMicPosition = relationMicPosition;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}
