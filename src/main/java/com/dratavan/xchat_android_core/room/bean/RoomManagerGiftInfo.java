package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A gift of a room's gift wall and how often it was received.
 */
@Data
public class RoomManagerGiftInfo {
    private String giftName;
    private String picUrl;
    private int reciveCount;
}
