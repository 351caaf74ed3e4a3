/*
 * Carries a public chat hall message telling the receiver who mentioned them. The whole payload
 * maps onto one AitMeInfo. parseData converts the JSON object into it with fastjson and packData
 * converts it back, so the payload keys are the AitMeInfo field names: uid, nick, avatar and
 * content.
 */
package com.dratavan.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

import lombok.Data;

/**
 * Public chat hall message that mentions (@) the receiver (header 28, subtype 284).
 */
public class AitMeAttachment extends CustomAttachment {

    private AitMeInfo aitMeInfo;

    public AitMeAttachment() {
        super(CUSTOM_MSG_PUBLIC_CHAT_HALL, CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT_ME);
    }

    public AitMeInfo getAitMeInfo() {
        return aitMeInfo;
    }

    public void setAitMeInfo(AitMeInfo aitMeInfo) {
        this.aitMeInfo = aitMeInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The data is turned into a string and parsed again to bind it to AitMeInfo; a null
        // payload leaves aitMeInfo null.
        aitMeInfo = data == null ? null : JSON.parseObject(data.toJSONString(), AitMeInfo.class);
    }

    @Override
    protected JSONObject packData() {
        // With no info, an empty JSON object is sent rather than null.
        return aitMeInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(aitMeInfo);
    }

    /**
     * Who mentioned the receiver, and the text.
     */
    @Data
    public static class AitMeInfo {
        private long uid;
        private String nick;
        private String avatar;
        private String content;
    }
}
