/*
 * Custom message attachment carrying a roll result for one user. parseData fills uid, result and
 * nick from the incoming JSON, and packData writes the same three keys back, so a key renamed in
 * one method must be renamed in the other.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FaceGameRollAttachment extends CustomAttachment{

    private String nick;
    private String result;
    private long uid;

    /**
     * first and second are passed unchanged to the parent; this class does not inspect them.
     */
    public FaceGameRollAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Expects a uid key, because getLong yields a boxed Long that is unboxed into the
        // primitive field.
        uid = data.getLong("uid");
        result = data.getString("result");
        nick = data.getString("nick");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("uid",uid);
        object.put("nick",nick);
        object.put("result",result);
        return object;
    }

    @Override
    public String toString() {
        return "FaceGameRollAttachment{" +
                "nick='" + nick + '\'' +
                ", result='" + result + '\'' +
                ", uid=" + uid +
                '}';
    }
}
