/*
 * Attachment that maps its JSON payload to a WebGameConfigInfo with Gson after the parent's
 * parseData runs, and packs the config back by parsing a Gson string into a fastjson object.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;

public class GameAttachment extends CustomAttachment {

    public WebGameConfigInfo gameConfig;


    public GameAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Null data keeps whatever gameConfig was set before.
        if (data != null) {
            Gson gson = new Gson();
            gameConfig = gson.fromJson(data.toJSONString(), WebGameConfigInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String json = gson.toJson(gameConfig);
        return JSONObject.parseObject(json);
    }
}
