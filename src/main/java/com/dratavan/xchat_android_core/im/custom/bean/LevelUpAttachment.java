/*
 * Carries level fields plus a user nick and avatar as a custom attachment, mapping seven string
 * fields to same-named JSON keys in parseData and back again in packData.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class LevelUpAttachment extends CustomAttachment {
    public String levelSeq;
    public String levelName;
    public String levelNotice;
    public String levelLarge;
    public String levelUrl;
    /**
     * 用户nick
     */
    public String nick;
    /**
     * avatar
     */
    public String avatar;
    /**
     * 消息子类型
     */
    public int type;

    public LevelUpAttachment(int first, int second) {
        super(first, second);

    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // getString returns null for an absent key, so a missing entry overwrites any earlier
        // value with null.
        levelSeq = data.getString("levelSeq");
        levelName = data.getString("levelName");
        levelNotice = data.getString("levelNotice");
        levelLarge = data.getString("levelLarge");
        levelUrl = data.getString("levelUrl");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
    }

    @Override
    protected JSONObject packData() {
        // Writes the same seven keys parseData reads, so a parse followed by a pack round-trips
        // them.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("levelSeq", levelSeq);
        jsonObject.put("levelName", levelName);
        jsonObject.put("levelNotice", levelNotice);
        jsonObject.put("levelLarge", levelLarge);
        jsonObject.put("levelUrl", levelUrl);
        jsonObject.put("nick", nick);
        jsonObject.put("avatar", avatar);
        return jsonObject;
    }

    /**
     * type is neither read by parseData nor written by packData, so it only holds what setType
     * stores locally and is not sent over the wire.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }
}
