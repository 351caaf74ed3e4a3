/*
 * Carries one row of a list that mixes room entries and section headers: getItemType, from
 * MultiItemEntity, tells the adapter which row layout to use. Fields other than itemType have only
 * getters here, so they keep their Java defaults unless filled from outside this class.
 */
package com.vallatec.live.room.pk.spanroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A row of the cross-room PK list: a room's published PK (item type 0), or a section header
 * (1: my room, 2: the other rooms).
 */
public class SpanRoomItemBean implements MultiItemEntity, Serializable {

    private int itemType;
    private long uid;
    private String roomAvatar;
    private String roomTitle;
    private long roomNo;
    private String duration;
    private String topic;
    private String pwd;
    private int status;
    private boolean inPk;
    private String invitationId;

    /**
     * itemType stays 0 with this constructor.
     */
    public SpanRoomItemBean() {
    }

    /**
     * Used for header rows, which need only the type; every other field stays 0, false or null.
     */
    public SpanRoomItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public long getUid() {
        return uid;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getRoomNo() {
        return roomNo;
    }

    public String getDuration() {
        return duration;
    }

    public String getTopic() {
        return topic;
    }

    public String getPwd() {
        return pwd;
    }

    public int getStatus() {
        return status;
    }

    public boolean isInPk() {
        return inPk;
    }

    public String getInvitationId() {
        return invitationId;
    }
}
