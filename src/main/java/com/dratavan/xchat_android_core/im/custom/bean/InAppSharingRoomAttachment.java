/*
 * Holds a shared room card for an IM custom message: a numeric roomUid plus avatar, title and desc
 * text. Unlike the family, team and voice cards, it has no nested info object and no no-argument
 * constructor. Callers therefore always pass the header and subtype themselves.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class InAppSharingRoomAttachment extends CustomAttachment {

    private long roomUid;
    private String avatar;
    private String title;
    private String desc;

    public InAppSharingRoomAttachment(int first, int second) {
        super(first, second);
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
        // Read as a long, so an absent roomUid becomes 0, not null. A missing id cannot be told
        // apart from a zero id.
        roomUid = data.getLongValue("roomUid");
        avatar = data.getString("avatar");
        title = data.getString("title");
        desc = data.getString("desc");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // packData writes the same four keys that parseData reads. Renaming a key on only one side
        // breaks the round trip.
        data.put("roomUid", roomUid);
        data.put("avatar", avatar);
        data.put("title", title);
        data.put("desc", desc);
        return data;
    }
}
