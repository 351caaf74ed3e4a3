/*
 * Attachment carrying a title and a message text; parseData copies each one only when its key is
 * present, and packData always writes both keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 守护
 */
public class GuardAttachment extends CustomAttachment {
    //文案
    public String msg;
    //标题
    public String title;

    public GuardAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Runs the parent parsing before the field copies.
        super.parseData(data);
        // Absent keys or null data leave the current field values unchanged.
        if (data != null){
            if (data.containsKey("msg")){
                msg = data.getString("msg");
            }
            if (data.containsKey("title")){
                title = data.getString("title");
            }
        }
    }

    @Override
    protected JSONObject packData() {
         JSONObject jsonObject = new JSONObject();
         jsonObject.put("msg",msg);
         jsonObject.put("title",title);
         return jsonObject;
    }
}
