package com.mellador.bibi.redpachet.event;

import com.dratavan.xchat_android_core.redPacket.bean.RedSendInfo;

/**
 * Posted on the RxBus when the sent-packets record loads: carries the whole answer (totals and list).
 */
public class SendRecordEvent {
    private final RedSendInfo sendInfo;

    public SendRecordEvent(RedSendInfo sendInfo) {
        this.sendInfo = sendInfo;
    }

    public RedSendInfo getSendInfo() {
        return sendInfo;
    }
}
