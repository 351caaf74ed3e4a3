package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class MagicAllMicAttachment extends CustomAttachment {

    private MultiMagicReceivedInfo multiMagicReceivedInfo;

    public MagicAllMicAttachment() {
        super(16, 162);
    }

    public MagicAllMicAttachment(int first, int second) {
        super(first, second);
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return multiMagicReceivedInfo;
    }

    public void setMultiMagicReceivedInfo(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        this.multiMagicReceivedInfo = multiMagicReceivedInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        multiMagicReceivedInfo = data.getObject("multiMagicReceivedInfo", MultiMagicReceivedInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("multiMagicReceivedInfo", multiMagicReceivedInfo);
        return data;
    }
}
