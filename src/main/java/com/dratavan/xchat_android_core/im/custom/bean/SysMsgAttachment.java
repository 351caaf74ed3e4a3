package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class SysMsgAttachment extends CustomAttachment {

    private ErbanSysMsgInfo erbanSysMsgInfo;
    private int value;

    public SysMsgAttachment(int value) {
        this.value = value;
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseData(JSONObject data) {
        erbanSysMsgInfo = data.getObject("erbanSysMsgInfo", ErbanSysMsgInfo.class);
        value = data.getIntValue("value");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("erbanSysMsgInfo", erbanSysMsgInfo);
        data.put("value", value);
        return data;
    }
}
