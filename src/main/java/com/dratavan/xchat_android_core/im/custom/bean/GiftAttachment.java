/*
 * Attachment holding a GiftReceiveInfo that is read from JSON with Gson and written back through a
 * Gson string. A separate uid string is kept only by its accessors; it is neither parsed nor
 * packed.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;

public class GiftAttachment extends CustomAttachment {


    private GiftReceiveInfo giftReceiveInfo;


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String uid;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public void setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
    }

    @Override
    public String toString() {
        // Requires giftReceiveInfo to be set by parseData or the setter first, since it is
        // dereferenced directly.
        return giftReceiveInfo.toString();
    }

    @Override
    protected void parseData(JSONObject data) {
        // Logs the raw payload under the tag parseData; data must be non-null, as it is
        // dereferenced here.
        LogUtil.d("parseData", data.toJSONString());
        Gson gson = new Gson();
        giftReceiveInfo = gson.fromJson(data.toJSONString(), GiftReceiveInfo.class);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String json = gson.toJson(giftReceiveInfo);
        return JSONObject.parseObject(json);

    }
}
