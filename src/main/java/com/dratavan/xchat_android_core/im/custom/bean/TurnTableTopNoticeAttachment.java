/*
 * Carries a turntable prize notice by binding the whole data object to a TurnTableDrawNotice with
 * Gson. packData writes it back through Gson and then fastjson.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * <p>   乐享六一 中奖通知 </p>
 */
public class TurnTableTopNoticeAttachment extends CustomAttachment {

    public TurnTableTopNoticeAttachment(int type, int second) {
        super(type, second);
    }



    /**
     * 转盘中奖通知内容
     */
    public TurnTableDrawNotice turnTableDrawNotice;


    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Binding is by field name, so keys that TurnTableDrawNotice does not declare are dropped.
        turnTableDrawNotice = new Gson().fromJson(data.toJSONString(), TurnTableDrawNotice.class);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(turnTableDrawNotice));
    }
}
