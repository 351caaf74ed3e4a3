package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;

/**
 * A system message card of the server (header 23, subtype 231 or 232) carrying its erbanSysMsgInfo; parseData and packData read and write it under its own name.
 */
public class SysMsgAttachment extends CustomAttachment {

    private ErbanSysMsgInfo erbanSysMsgInfo;

    /** A system message (header 23) of the given subtype: 231 a notice, 232 an approval. */
    public SysMsgAttachment(int second) {
        super(CUSTOM_MSG_HEADER_COMMON_SYSTEM_MSG, second);
    }

    public SysMsgAttachment(int first, int second) {
        super(first, second);
    }

    public ErbanSysMsgInfo getErbanSysMsgInfo() {
        return erbanSysMsgInfo;
    }

    public void setErbanSysMsgInfo(ErbanSysMsgInfo erbanSysMsgInfo) {
        this.erbanSysMsgInfo = erbanSysMsgInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        erbanSysMsgInfo = data.getObject("erbanSysMsgInfo", ErbanSysMsgInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("erbanSysMsgInfo", erbanSysMsgInfo);
        return data;
    }
}
