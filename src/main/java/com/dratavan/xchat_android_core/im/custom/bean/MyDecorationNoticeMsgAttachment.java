/*
 * Holds a decoration notice made of msg, title, routerType and routerValue for an attachment with
 * fixed first 19 and second 191, reading and writing the four fields under same-named keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class MyDecorationNoticeMsgAttachment extends CustomAttachment {

    public String msg;
    public int routerType;
    public String routerValue;
    public String title;

    public MyDecorationNoticeMsgAttachment() {
        super(19, 191);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Each key is read only when present, so absent keys leave the current field values
        // untouched, and null data leaves all four unchanged.
        if (data == null) return;
        if (data.containsKey("msg")) {
            this.msg = data.getString("msg");
        }
        if (data.containsKey("routerType")) {
            this.routerType = data.getInteger("routerType");
        }
        if (data.containsKey("routerValue")) {
            this.routerValue = data.getString("routerValue");
        }
        if (data.containsKey("title")) {
            this.title = data.getString("title");
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // All four keys are written on every call; routerType is 0 if it was never set.
        object.put("routerType", this.routerType);
        object.put("msg", this.msg);
        object.put("routerValue", this.routerValue);
        object.put("title", this.title);
        return object;
    }
}
