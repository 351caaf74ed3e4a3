/*
 * Carries one LotteryInfo; the setter returns the event itself, so an event can be created and
 * filled in one chained expression.
 */
package com.dratavan.xchat_android_core.activity.event;

import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;

/**
 * A lottery draw message arrived: the draw's info.
 */
public class ActivityEvent {

    private LotteryInfo lotteryInfo;

    public LotteryInfo getLotteryInfo() {
        return lotteryInfo;
    }

    public ActivityEvent setLotteryInfo(LotteryInfo lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
        return this;
    }
}
