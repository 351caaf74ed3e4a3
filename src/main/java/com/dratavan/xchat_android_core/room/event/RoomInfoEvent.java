package com.dratavan.xchat_android_core.room.event;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import lombok.Data;

/**
 * Posted when a room was read for a page of the home list.
 */
@Data
public class RoomInfoEvent {
    private int pagePosition;
    private RoomInfo roomInfo;

    public RoomInfoEvent(int pagePosition, RoomInfo roomInfo) {
        this.pagePosition = pagePosition;
        this.roomInfo = roomInfo;
    }
}
