/*
 * Carries a public chat hall message that mentions users: its text and the uids of the users
 * mentioned. The constructor fixes the message type and subtype. parseData fills the fields from a
 * received JSON payload, and packData builds the outgoing payload with the same two keys, content
 * and aitUids.
 */
package com.dratavan.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Public chat hall message that mentions (@) some users (header 28, subtype 282): the text and
 * the mentioned uids.
 */
public class AitFriendsAttachment extends CustomAttachment {

    private String content;
    /**
     * Starts as an empty list, so a null payload or one without aitUids leaves an empty list
     * rather than null; only setAitUids(null) can make it null.
     */
    private List<Long> aitUids = new ArrayList<>();

    public AitFriendsAttachment() {
        super(CUSTOM_MSG_PUBLIC_CHAT_HALL, CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Long> getAitUids() {
        return aitUids;
    }

    public void setAitUids(List<Long> aitUids) {
        this.aitUids = aitUids;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data == null) {
            return;
        }
        // content becomes null when the key is missing from the payload.
        content = data.getString("content");
        // The array is read only when present; otherwise the current list is kept, which is the
        // empty list on a new instance.
        if (data.getJSONArray("aitUids") != null) {
            aitUids = data.getJSONArray("aitUids").toJavaList(Long.class);
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", content);
        data.put("aitUids", aitUids);
        return data;
    }
}
