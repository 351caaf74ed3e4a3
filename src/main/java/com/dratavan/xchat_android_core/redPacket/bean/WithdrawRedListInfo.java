package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;

/**
 * A red packet withdrawal choice.
 */
@Data
public class WithdrawRedListInfo {
    private int packetId;
    private double packetNum;
    public boolean isSelected;
}
