/*
 * Builds a RoomInfo from either a nested info object or the whole payload, and packs it back as
 * flat fields.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

/**
 * 类描述：房间信息
 */

public class RoomInfoAttachment extends CustomAttachment {

    public RoomInfoAttachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // For {"info":{...}} only the inner object is mapped; otherwise the payload itself is,
            // so both wrapped and flat shapes are accepted.
            if (data.containsKey("info")) {
                JSONObject jsonObject = data.getJSONObject("info");
                roomInfo = new Gson().fromJson(jsonObject.toJSONString(), RoomInfo.class);
            } else {
                roomInfo = new Gson().fromJson(data.toJSONString(), RoomInfo.class);
            }
        } catch (Exception e) {
            // Failures log the payload and leave roomInfo unchanged.
            LogUtil.e(data.toJSONString());
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(new Gson().toJson(roomInfo));
    }

    public RoomInfo roomInfo;
}
