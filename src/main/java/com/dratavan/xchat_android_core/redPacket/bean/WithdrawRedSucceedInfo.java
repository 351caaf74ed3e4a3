package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;

/**
 * Answer of a red packet withdrawal: the balance left.
 */
@Data
public class WithdrawRedSucceedInfo {
    private double packetNum;
}
