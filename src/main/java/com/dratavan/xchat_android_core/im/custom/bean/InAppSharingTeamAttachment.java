/*
 * Holds a shared team card for an IM custom message, shaped like the family card: a string uid, a
 * nested InAppSharingTeamInfo, and avatar, title and desc text. Callers set the fields, and
 * packData turns them into a JSONObject. parseData reads them back from the same keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.share.bean.InAppSharingTeamInfo;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class InAppSharingTeamAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingTeamInfo info;
    private String avatar;
    private String title;
    private String desc;

    public InAppSharingTeamAttachment() {
        // Fixed header 22 and subtype 223. The two-argument constructor takes whatever values the
        // caller supplies instead.
        super(22, 223);
    }

    public InAppSharingTeamAttachment(int first, int second) {
        super(first, second);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingTeamInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingTeamInfo info) {
        this.info = info;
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
        // uid is read as a string here, while the room card reads its id as a long.
        uid = data.getString("uid");
        // Null when the info key is absent; otherwise fastjson maps the nested object onto
        // InAppSharingTeamInfo.
        info = data.getObject("info", InAppSharingTeamInfo.class);
        avatar = data.getString("avatar");
        title = data.getString("title");
        desc = data.getString("desc");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // These keys must stay in step with parseData for the receiver to refill every field.
        data.put("uid", uid);
        data.put("info", info);
        data.put("avatar", avatar);
        data.put("title", title);
        data.put("desc", desc);
        return data;
    }
}
