package com.dratavan.xchat_android_core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class RoomQueueMsgAttachment extends CustomAttachment {

    public String uid;
    public int micPosition;
    public long handleUid;
    public String targetNick;
    public String handleNick;

    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getString("uid");
        micPosition = data.getIntValue("micPosition");
        handleUid = data.getLongValue("handleUid");
        targetNick = data.getString("targetNick");
        handleNick = data.getString("handleNick");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("micPosition", micPosition);
        data.put("handleUid", handleUid);
        data.put("targetNick", targetNick);
        data.put("handleNick", handleNick);
        return data;
    }
}
