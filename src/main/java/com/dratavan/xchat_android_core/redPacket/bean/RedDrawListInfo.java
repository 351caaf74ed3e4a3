package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;

/**
 * One line of the invite reward list.
 */
@Data
public class RedDrawListInfo {
    private String nick;
    private double packetNum;
}
