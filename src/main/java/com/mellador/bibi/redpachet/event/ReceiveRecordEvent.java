package com.mellador.bibi.redpachet.event;

import com.dratavan.xchat_android_core.redPacket.bean.RedReceiveInfo;

/**
 * Posted on the RxBus when the received-packets record loads: carries the whole answer (totals and list).
 */
public class ReceiveRecordEvent {
    private final RedReceiveInfo receiveInfo;

    public ReceiveRecordEvent(RedReceiveInfo receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    public RedReceiveInfo getReceiveInfo() {
        return receiveInfo;
    }
}
