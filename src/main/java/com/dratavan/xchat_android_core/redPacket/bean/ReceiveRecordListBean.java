package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;

/**
 * One red packet the user grabbed.
 */
@Data
public class ReceiveRecordListBean {
    private String senderNick;
    private String avatar;
    private int receiveAmount;
    private long createTime;
    private boolean luckiest;
}
