package com.dratavan.xchat_android_core.redPacket.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import lombok.Data;
import java.io.Serializable;

/**
 * A red packet thrown into a room (or to all rooms).
 */
@Data
public class RedPacketInfoV3 implements Serializable {
    private String redPacketId;
    private long roomUid;
    private UserInfo sender;
    private String text;
    private int type;
}
