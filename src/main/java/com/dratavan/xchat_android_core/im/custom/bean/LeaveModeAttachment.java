package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class LeaveModeAttachment extends CustomAttachment {

    public String avatar;
    public String nick;
    public int gender;

    public LeaveModeAttachment() {
        super(43, 431);
    }

    public LeaveModeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        avatar = data.getString("avatar");
        nick = data.getString("nick");
        gender = data.getIntValue("gender");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("avatar", avatar);
        data.put("nick", nick);
        data.put("gender", gender);
        return data;
    }
}
