package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class CarAttachment extends CustomAttachment {

    public long uid;
    public String nick;
    public Object effect;
    private Object first;
    private Object second;

    public CarAttachment(int first, int second) {
        super(first, second);
    }

    public Object getFirst() {
        return first;
    }

    public void setFirst(Object first) {
        this.first = first;
    }

    public Object getSecond() {
        return second;
    }

    public void setSecond(Object second) {
        this.second = second;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        effect = data.getObject("effect", Object.class);
        first = data.getObject("first", Object.class);
        second = data.getObject("second", Object.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("effect", effect);
        data.put("first", first);
        data.put("second", second);
        return data;
    }
}
