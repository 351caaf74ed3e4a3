package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A user's head wear.
 */
@Data
public class UserHeadwear {
    private int headwearId;
    private String pic;
    private String effect;
}
