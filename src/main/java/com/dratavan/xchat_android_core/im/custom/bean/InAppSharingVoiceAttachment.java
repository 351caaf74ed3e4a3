package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.share.bean.InAppSharingVoiceInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class InAppSharingVoiceAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingVoiceInfo info;

    public InAppSharingVoiceAttachment() {
    }

    public InAppSharingVoiceAttachment(int first, int second) {
        super(first, second);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingVoiceInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingVoiceInfo info) {
        this.info = info;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getString("uid");
        info = data.getObject("info", InAppSharingVoiceInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("info", info);
        return data;
    }
}
