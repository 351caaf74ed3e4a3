package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class MultiGiftAttachment extends CustomAttachment {

    private GiftReceiveInfo multiGiftReceiveInfo;
    private String uid;

    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public void setMultiGiftReceiveInfo(GiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** the gift (or several, a MultiGiftReceiveInfo) the message tells of */
    public void setMultiGiftAttachment(GiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        multiGiftReceiveInfo = data.getObject("multiGiftReceiveInfo", GiftReceiveInfo.class);
        uid = data.getString("uid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("multiGiftReceiveInfo", multiGiftReceiveInfo);
        data.put("uid", uid);
        return data;
    }
}
