package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * Whether the user is a VIP of a room.
 */
@Data
public class IsVipInfo {
    private boolean isVip;

    public boolean isIsVip() {
        return isVip;
    }
}
