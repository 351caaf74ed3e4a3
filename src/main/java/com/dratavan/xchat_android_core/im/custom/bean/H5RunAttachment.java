/*
 * Attachment carrying the single int h5RunClose under a key of the same name.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class H5RunAttachment extends CustomAttachment {

    public int h5RunClose;

    public H5RunAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The key must be present, since the boxed Integer is unboxed into an int.
        h5RunClose = data.getInteger("h5RunClose");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("h5RunClose",h5RunClose);
        return data;
    }
}
