/*
 * Attachment that reads its JSON into an HMNoticeItem with Gson and packs it back with fastjson;
 * getItem and getNoticeItem return the same field.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.HMNoticeItem;

public  class HomeNotifyMsgAttachment extends CustomAttachment {

    private HMNoticeItem noticeItem;

    public HMNoticeItem getNoticeItem() {
        return noticeItem;
    }

    public void setNoticeItem(HMNoticeItem noticeItem) {
        this.noticeItem = noticeItem;
    }

    /**
     * Package-private, so only code in this package can construct it.
     */
    HomeNotifyMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        // A null payload fails here, as data.toJSONString is called without a check.
        noticeItem = gson.fromJson(data.toJSONString(), HMNoticeItem.class);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JSON.toJSONString(noticeItem));
    }

    public HMNoticeItem getItem() {
        return noticeItem;
    }

    @Override
    public String toString() {
        // noticeItem must be set first, as toString dereferences it.
        return noticeItem.toString();
    }
}
