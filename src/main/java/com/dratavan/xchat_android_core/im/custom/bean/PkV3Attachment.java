/*
 * Decodes a PkDataBean from a Base64, gzip-compressed JSON string under the payload key content,
 * and packs the bean back as plain JSON fields without that content wrapper.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.utils.GzipUtils;

public class PkV3Attachment extends CustomAttachment {

    public PkV3Attachment(int main, int sub) {
        super(main, sub);
    }

    public PkV3Attachment(int sub) {
        // Main type is fixed at 62 here.
        super(62, sub);
    }

    public PkDataBean pkDataBean;

    public String content;

    @Override
    protected void parseData(JSONObject data) {
        try {
            content = data.getString("content");
            // Any failure along the decode chain, including a null content, is caught and logged,
            // leaving pkDataBean unchanged.
            pkDataBean = new Gson().fromJson(GzipUtils.uncompress(Base64.decode(content.getBytes("UTF-8"), Base64.DEFAULT)), PkDataBean.class);
        } catch (Exception e) {
            LogUtil.e(data.toJSONString());
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(new Gson().toJson(pkDataBean));
    }
}
