package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A room tag the room settings offer.
 */
@Data
public class RoomSettingTabInfo {
    private int id;
    private String name;
    private String pict;
}
