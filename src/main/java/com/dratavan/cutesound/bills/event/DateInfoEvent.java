package com.dratavan.cutesound.bills.event;

/**
 * EventBus event: the bill lists' date changed. type says which list (0: withdrawals), startTime the
 * chosen day in milliseconds.
 */
public class DateInfoEvent {
    public int type;
    public long startTime;

    public DateInfoEvent(int type, long startTime) {
        this.type = type;
        this.startTime = startTime;
    }
}
