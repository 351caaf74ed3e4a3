package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names; mSecond is the subtype.
 */
public class CarAttachment extends CustomAttachment {

    public long uid;
    public String nick;
    public String effect;
    public String msg;
    public int mSecond;

    public CarAttachment(int first, int second) {
        super(first, second);
        mSecond = second;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        effect = data.getString("effect");
        msg = data.getString("msg");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("effect", effect);
        data.put("msg", msg);
        return data;
    }
}
