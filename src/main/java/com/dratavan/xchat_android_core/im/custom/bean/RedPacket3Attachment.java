/*
 * Holds a RedPacketInfoV3 built by Gson from the whole payload after the base class has parsed it,
 * and packs the bean back into a fastjson object.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;

/**
 * 类描述：红包v3消息
 */

public class RedPacket3Attachment extends CustomAttachment {

    private RedPacketInfoV3 redPacketInfo;

    /**
     * Not read or written by parseData or packData, so it stays local to this object.
     */
    public boolean isGet;

    public RedPacketInfoV3 getRedPacketInfo() {
        return redPacketInfo;
    }

    public void setRedPacketInfo(RedPacketInfoV3 redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    public RedPacket3Attachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Failures only log the message; redPacketInfo keeps its earlier value.
        try {
            redPacketInfo = new Gson().fromJson(data.toJSONString(), RedPacketInfoV3.class);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(redPacketInfo));
    }


    @Override
    public String toString() {
        return "红包消息";
    }
}
