package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class LotteryAttachment extends CustomAttachment {

    private LotteryInfo lotteryInfo;

    public LotteryAttachment(int first, int second) {
        super(first, second);
    }

    public LotteryInfo getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfo lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        lotteryInfo = data.getObject("lotteryInfo", LotteryInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("lotteryInfo", lotteryInfo);
        return data;
    }
}
