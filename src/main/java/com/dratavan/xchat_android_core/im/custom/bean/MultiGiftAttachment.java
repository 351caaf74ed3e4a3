package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class MultiGiftAttachment extends CustomAttachment {

    private MultiGiftReceiveInfo multiGiftReceiveInfo;
    private String uid;
    private MultiGiftReceiveInfo multiGiftAttachment;

    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    public MultiGiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public void setMultiGiftReceiveInfo(MultiGiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MultiGiftReceiveInfo getMultiGiftAttachment() {
        return multiGiftAttachment;
    }

    public void setMultiGiftAttachment(MultiGiftReceiveInfo multiGiftAttachment) {
        this.multiGiftAttachment = multiGiftAttachment;
    }

    @Override
    protected void parseData(JSONObject data) {
        multiGiftReceiveInfo = data.getObject("multiGiftReceiveInfo", MultiGiftReceiveInfo.class);
        uid = data.getString("uid");
        multiGiftAttachment = data.getObject("multiGiftAttachment", MultiGiftReceiveInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("multiGiftReceiveInfo", multiGiftReceiveInfo);
        data.put("uid", uid);
        data.put("multiGiftAttachment", multiGiftAttachment);
        return data;
    }
}
