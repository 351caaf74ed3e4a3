/*
 * Carries a moment inside a chat message, turning it into JSON and back with Gson.
 */
package com.dratavan.xchat_android_core.circle.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * A moment shared into a chat (header 22, subtype 225). The moment travels as JSON under
 * "circleInfo".
 */
public class ShareCircleAttachment extends CustomAttachment {
    public MeCircleBean circleInfo;

    public ShareCircleAttachment() {
        super(CUSTOM_MSG_HEADER_TYPE_SHARE_IN_APP, CUSTOM_MSG_SHARE_CIRCLE);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The moment sits under "circleInfo" as a JSON string, not a nested object, so it is
            // read as text and parsed again; on any failure the error is only logged and
            // circleInfo keeps its old value.
            circleInfo = new Gson().fromJson(data.getString("circleInfo"), MeCircleBean.class);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Stored as a string to match what parseData reads back.
        data.put("circleInfo", new Gson().toJson(circleInfo));
        return data;
    }
}
