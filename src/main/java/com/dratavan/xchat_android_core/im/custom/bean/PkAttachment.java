/*
 * Wraps a PkInfoBean in a custom IM attachment, converting the whole payload to and from the bean
 * via fastjson and Gson.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;

public class PkAttachment extends CustomAttachment {
    
    public PkAttachment(int main, int sub) {
        super(main, sub);
    }

    public PkAttachment(int sub) {
        // Fixes the main type at 61, leaving only the subtype to the caller.
        super(61, sub);
    }

    public PkInfoBean roomPkInfo;

    @Override
    protected void parseData(JSONObject data) {
        // A parse failure is logged and leaves roomPkInfo unchanged.
        try {
            roomPkInfo = new Gson().fromJson(data.toJSONString(), PkInfoBean.class);
        } catch (Exception e) {
            LogUtil.e(data.toJSONString());
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(new Gson().toJson(roomPkInfo));
    }
}
