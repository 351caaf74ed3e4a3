package com.dratavan.xchat_android_core.user.event;

import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class AutoEnterRoom implements Serializable {

    private String code;
    private long roomId;
    private String value1;

    public AutoEnterRoom(String code, String value1) {
        this.code = code;
        this.value1 = value1;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }
}
