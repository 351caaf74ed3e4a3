/*
 * Describes one invitation to another room: target room uid, status, invitation id, creation time,
 * a now value, a time value, topic and room title, with plain getters and setters.
 */
package com.dratavan.xchat_android_core.im.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class SpanRoomInviteBean implements Serializable {

    /**
     * Kept as a String, unlike the long uids in the other beans.
     */
    private String targetRoomUid;
    private int status;
    /**
     * An int, while the two timestamps next to it are longs.
     */
    private int invitationId;
    private long createTime;
    /**
     * now and createTime arrive together in the same answer, so both can be compared on the same
     * clock.
     */
    private long now;
    private int time;
    private String topic;
    private String roomTitle;

    public String getTargetRoomUid() {
        return targetRoomUid;
    }

    public void setTargetRoomUid(String targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
