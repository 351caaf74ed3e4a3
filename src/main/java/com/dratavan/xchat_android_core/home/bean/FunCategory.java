/*
 * Plain serializable holder for a named entry with a static picture URL, an animated picture URL
 * and a room uid, all written through setters and read back unchanged through getters.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates equals, hashCode and toString from all four fields, so two entries with equal
 * strings, nulls included, compare equal.
 */
@EqualsAndHashCode()
@ToString
public class FunCategory implements Serializable {
    String name;
    String picUrl;
    String gifUrl;
    String roomUid;

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getRoomUid() {
        return roomUid;
    }
}
