package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class LuckyMoneyTipsAttachment extends CustomAttachment {

    private LuckyMoneyInfo luckyMoneyInfo;
    private String uid;

    public LuckyMoneyTipsAttachment() {
        super(21, 212);
    }

    public LuckyMoneyTipsAttachment(int first, int second) {
        super(first, second);
    }

    public LuckyMoneyInfo getLuckyMoneyInfo() {
        return luckyMoneyInfo;
    }

    public void setLuckyMoneyInfo(LuckyMoneyInfo luckyMoneyInfo) {
        this.luckyMoneyInfo = luckyMoneyInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected void parseData(JSONObject data) {
        luckyMoneyInfo = data.getObject("luckyMoneyInfo", LuckyMoneyInfo.class);
        uid = data.getString("uid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("luckyMoneyInfo", luckyMoneyInfo);
        data.put("uid", uid);
        return data;
    }
}
