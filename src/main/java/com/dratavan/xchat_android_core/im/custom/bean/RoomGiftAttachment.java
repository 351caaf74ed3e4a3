/*
 * Parses the whole payload into a RoomGiftAllNotificaiton with Gson after the base class parse,
 * exposed via getAllGiftInfo; packData serializes the inherited data field.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class RoomGiftAttachment extends CustomAttachment {

    public RoomGiftAttachment(int type, int sub) {
        super(type, sub);
    }

    RoomGiftAllNotificaiton roomGiftAllNotificaiton;

    public RoomGiftAllNotificaiton getAllGiftInfo() {
        return roomGiftAllNotificaiton;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // No try block here, so a Gson failure propagates to the caller.
        roomGiftAllNotificaiton = new Gson().fromJson(data.toJSONString(), RoomGiftAllNotificaiton.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(new Gson().toJson(data));
    }
}
