package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * The user's dragon ball bar in a room.
 */
@Data
public class DragonBarInfo {
    private long roomUid;
    private String dragonBall;
    private int status;
}
