package com.dratavan.xchat_android_core.linked.bean;

import java.io.Serializable;

/**
 * What an install or open link carried: the channel, the room and the user that shared it.
 */
public class LinkedInfo implements Serializable {

    private String channel;
    private String roomUid;
    private String uid;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
