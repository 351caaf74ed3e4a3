package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * The user's red packet balance.
 */
@Data
public class RedPacketInfo implements Serializable {
    private double packetNum;
    private String packetName;
}
