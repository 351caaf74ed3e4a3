/*
 * Reads a PkInfoBean packed as a Base64, gzip-compressed JSON string under the payload key
 * content, and writes the bean back out as plain JSON fields.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.utils.GzipUtils;

public class PkBannerAttachment extends CustomAttachment {

    public PkBannerAttachment(int main, int sub) {
        super(main, sub);
    }

    public PkBannerAttachment(int sub) {
        super(61, sub);
    }

    public PkInfoBean roomPkInfo;

    public String content;

    @Override
    protected void parseData(JSONObject data) {
        try {
            content = data.getString("content");
            // Decoding order matters: UTF-8 bytes, then Base64, then decompression, then Gson; a
            // missing content key throws inside the try and is only logged.
            roomPkInfo = new Gson().fromJson(GzipUtils.uncompress(Base64.decode(content.getBytes("UTF-8"), Base64.DEFAULT)), PkInfoBean.class);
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
