/*
 * Carries a uid and pkVal pair under the fixed type 61, subtype 616, as two flat JSON keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class PkVoteAttachment extends CustomAttachment {

    public long uid;
    public int pkVal;

    public PkVoteAttachment() {
        super(61, 616);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Both keys must be present: a missing one yields null, and unboxing it throws.
        uid = data.getLong("uid");
        pkVal = data.getInteger("pkVal");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("pkVal", pkVal);
        return data;
    }
}
