package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class MultiGiftAttachment extends CustomAttachment {

    private MultiGiftReceiveInfo multiGiftReceiveInfo;
    private String uid;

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

    /**
     * The gift the message tells of: a MultiGiftReceiveInfo is kept as it is, a single receipt is
     * copied into one (same fields).
     */
    public void setMultiGiftAttachment(GiftReceiveInfo giftReceiveInfo) {
        this.multiGiftReceiveInfo = giftReceiveInfo == null || giftReceiveInfo instanceof MultiGiftReceiveInfo
                ? (MultiGiftReceiveInfo) giftReceiveInfo
                : JSON.parseObject(JSON.toJSONString(giftReceiveInfo), MultiGiftReceiveInfo.class);
    }

    @Override
    protected void parseData(JSONObject data) {
        multiGiftReceiveInfo = data.getObject("multiGiftReceiveInfo", MultiGiftReceiveInfo.class);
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
