package com.dratavan.xchat_android_core.redPacket.event;

import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo;

/**
 * Posted when the red packet balance was read: the balance, or the error text.
 */
public class GetRedInfoEvent {
    private RedPacketInfo redPacketInfo;
    private String error;

    public GetRedInfoEvent(RedPacketInfo redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    public GetRedInfoEvent(String error) {
        this.error = error;
    }

    public RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }

    public String getError() {
        return error;
    }
}
