package com.dratavan.xchat_android_core.pay.event;

/**
 * Posted when the gift backpack changed; data is the number of new items.
 */
public class RecieveGiftKnapMsgEvent {
    private final int data;

    public RecieveGiftKnapMsgEvent(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }
}
