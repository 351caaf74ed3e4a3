/*
 * Holds a room listed for an anchor: its title, avatar, heat, erbanNo and uid. It has only plain
 * getters and setters, with no checks.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class AnchorRoom implements Serializable {

    private String roomTitle;
    /**
     * erbanNo and uid are separate longs, and nothing in this class ties them together.
     */
    private long erbanNo;
    /**
     * heat is a long, and its setter stores any value, including negatives.
     */
    private long heat;
    private String roomAvatar;
    private long uid;

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public long getHeat() {
        return heat;
    }

    public void setHeat(long heat) {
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
