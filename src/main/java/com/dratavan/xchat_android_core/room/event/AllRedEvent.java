package com.dratavan.xchat_android_core.room.event;

import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import lombok.Data;

/**
 * Posted when a red packet was thrown into a room or all rooms.
 */
@Data
public class AllRedEvent {
    private RedPacketInfoV3 redPacketInfoV3;

    public AllRedEvent(RedPacketInfoV3 redPacketInfoV3) {
        this.redPacketInfoV3 = redPacketInfoV3;
    }
}
