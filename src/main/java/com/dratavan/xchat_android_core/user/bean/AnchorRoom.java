package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class AnchorRoom implements Serializable {

    private String roomTitle;
    private Object erbanNo;
    private Object heat;
    private String roomAvatar;
    private long uid;

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public Object getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(Object erbanNo) {
        this.erbanNo = erbanNo;
    }

    public Object getHeat() {
        return heat;
    }

    public void setHeat(Object heat) {
        this.heat = heat;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
