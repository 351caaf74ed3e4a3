package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * How long a gift notice keeps the user in a room.
 */
@Data
public class GiftNotifyLevel {
    private long roomStaySeconds;
}
