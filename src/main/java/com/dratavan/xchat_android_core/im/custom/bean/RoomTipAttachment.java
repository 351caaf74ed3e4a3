/*
 * Holds a room tip message that travels as JSON. It carries the actor (nick, uid), the target
 * (targetNick, targetUid), a welcome text, a clicked flag and a content string. parseData fills
 * each field from the key of the same name, and packData writes every field back under that key.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class RoomTipAttachment extends CustomAttachment {

    public String nick;
    public long uid;
    public String targetNick;
    public long targetUid;
    public CharSequence welcome;
    public boolean clicked;
    private String content;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void parseData(JSONObject data) {
        nick = data.getString("nick");
        // getLongValue gives 0 when "uid" is missing, so an answer without a sender reads as uid 0
        // instead of failing.
        uid = data.getLongValue("uid");
        targetNick = data.getString("targetNick");
        targetUid = data.getLongValue("targetUid");
        // welcome is read through fastjson's type conversion to CharSequence rather than
        // getString, matching the field's declared type.
        welcome = data.getObject("welcome", CharSequence.class);
        // A missing "clicked" key reads as false, and packData always writes the current flag
        // back.
        clicked = data.getBooleanValue("clicked");
        content = data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("uid", uid);
        data.put("targetNick", targetNick);
        data.put("targetUid", targetUid);
        data.put("welcome", welcome);
        data.put("clicked", clicked);
        data.put("content", content);
        return data;
    }
}
