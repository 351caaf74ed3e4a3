/*
 * Attachment whose payload is an EFTRedPacketInfo, converted with Gson in both directions:
 * parseData maps the incoming JSON text onto a new object, and packData turns info back into a
 * fastjson JSONObject.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class EFTAttachment extends CustomAttachment {
    /**
     * Neither parseData nor packData touches uid, so it is not carried in the payload.
     */
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public EFTAttachment(int first, int second) {
        super(first, second);
    }

    private EFTRedPacketInfo info;

    public EFTRedPacketInfo getInfo() {
        return info;
    }

    public void setInfo(EFTRedPacketInfo info) {
        this.info = info;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.info = new Gson().fromJson(data.toJSONString(), EFTRedPacketInfo.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(new Gson().toJson(info));
    }
}
