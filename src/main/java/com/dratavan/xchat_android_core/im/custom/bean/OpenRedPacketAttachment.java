package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class OpenRedPacketAttachment extends CustomAttachment {

    public String nick;
    public long goldNum;

    public OpenRedPacketAttachment() {
        super(50, 502);
    }

    public OpenRedPacketAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        nick = data.getString("nick");
        goldNum = data.getLongValue("goldNum");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("goldNum", goldNum);
        return data;
    }
}
