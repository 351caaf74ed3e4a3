package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A guardian medal level that can be bought for a radio room.
 */
@Data
public class GuardianMedal {
    private int id;
    private int level;
    private int days;
    private int goldPrice;
    private String icon;
}
