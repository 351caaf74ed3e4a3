package com.dratavan.xchat_android_core.activity.event;

import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;
import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class ActivityEvent implements Serializable {

    private LotteryInfo lotteryInfo;

    public LotteryInfo getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfo lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }
}
