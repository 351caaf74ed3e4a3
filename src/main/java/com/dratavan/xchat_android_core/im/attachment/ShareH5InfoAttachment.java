/*
 * Shares an H5 page's info as an IM attachment with the fixed pair 22 and 226, storing a
 * WebJsBeanInfo.DataBean under the "info" key.
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;

public class ShareH5InfoAttachment extends CustomAttachment {
    public WebJsBeanInfo.DataBean info;

    public ShareH5InfoAttachment() {
        super(22, 226);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The nested "info" object is turned back into text and handed to Gson to build the
            // bean, because the bean type is mapped with Gson rather than fastjson.
            JSONObject info1 = data.getJSONObject("info");
            Gson gson = new Gson();
            info = gson.fromJson(info1.toJSONString(), WebJsBeanInfo.DataBean.class);
        } catch (Exception e) {
            // Any failure, including a missing "info" key, is only logged, and info keeps its
            // previous value.
            LogUtil.e(data.toJSONString());
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String s = gson.toJson(info);
        JSONObject data = new JSONObject();
        // The bean goes in as a Gson-produced JSON string, not as a nested object.
        data.put("info", s);
        return data;
    }

    public WebJsBeanInfo.DataBean getInfo() {
        return info;
    }

    public void setInfo(WebJsBeanInfo.DataBean info) {
        this.info = info;
    }
}
