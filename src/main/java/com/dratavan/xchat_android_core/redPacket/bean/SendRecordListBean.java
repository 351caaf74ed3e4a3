package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;

/**
 * One red packet the user sent.
 */
@Data
public class SendRecordListBean {
    private String typeName;
    private int originAmount;
    private String status;
    private long createTime;
}
