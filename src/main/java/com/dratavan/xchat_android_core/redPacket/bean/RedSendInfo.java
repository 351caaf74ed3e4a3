package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;
import java.util.List;

/**
 * The user's sent red packets with totals.
 */
@Data
public class RedSendInfo {
    private List<SendRecordListBean> sendRecordList;
    private int totalSendAmount;
    private int totalSendCount;
}
