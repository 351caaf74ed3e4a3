package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;
import java.util.List;

/**
 * The user's grabbed red packets with totals.
 */
@Data
public class RedReceiveInfo {
    private List<ReceiveRecordListBean> receiveRecordList;
    private int totalReceiveAmount;
    private int totalReceiveCount;
    private int totalLuckiestCount;
}
