/*
 * Holds a shared voice card for an IM custom message and is the widest of the sharing cards: a
 * string uid, a nested InAppSharingVoiceInfo, a numeric roomUid, and avatar, title and desc text.
 * Setters fill the fields, and packData writes all six into one JSONObject. On receipt, parseData
 * reads them back from the same keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.share.bean.InAppSharingVoiceInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class InAppSharingVoiceAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingVoiceInfo info;
    private long roomUid;
    private String avatar;
    private String title;
    private String desc;

    public InAppSharingVoiceAttachment() {
        // Header 22 with subtype 224, alongside 222 for the family card and 223 for the team card.
        super(22, 224);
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

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Text and object fields become null when their key is missing.
        uid = data.getString("uid");
        info = data.getObject("info", InAppSharingVoiceInfo.class);
        // getLongValue turns a missing roomUid into 0. The two ids also differ in type: uid stays
        // a string, while roomUid is a long.
        roomUid = data.getLongValue("roomUid");
        avatar = data.getString("avatar");
        title = data.getString("title");
        desc = data.getString("desc");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("info", info);
        data.put("roomUid", roomUid);
        data.put("avatar", avatar);
        data.put("title", title);
        data.put("desc", desc);
        return data;
    }
}
