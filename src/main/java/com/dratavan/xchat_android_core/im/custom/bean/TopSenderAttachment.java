/*
 * Wraps a public chat sender's uid and avatar as a custom attachment with the fixed types 53 and
 * 536. Gson converts between the fastjson data and a DataInfo bean.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

import lombok.Data;

/**
 * <p> 公聊 消息头像显示 </p>
 */
public class TopSenderAttachment extends CustomAttachment {

    public DataInfo dataInfo;

    public TopSenderAttachment() {
        super(53, 536);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // The fastjson object is turned back into text so that Gson can bind uid and avatar by
        // field name, and it drops other keys.
        dataInfo = new Gson().fromJson(data.toJSONString(), DataInfo.class);
    }

    @Override
    protected JSONObject packData() {
        // Reverses the parse step: Gson text is parsed back into a fastjson object.
        return JSONObject.parseObject(new Gson().toJson(dataInfo));
    }

    @Data
    public static class DataInfo implements Serializable {
        /**
         * uid
         */
        private int uid;

        /**
         * 头像
         */
        private String avatar;
    }
}
