package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class RoomCritStopCountTimeAttachment extends CustomAttachment {

    private int value;

    public RoomCritStopCountTimeAttachment(int value) {
        this.value = value;
    }

    public RoomCritStopCountTimeAttachment(int first, int second) {
        super(first, second);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseData(JSONObject data) {
        value = data.getIntValue("value");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value);
        return data;
    }
}
