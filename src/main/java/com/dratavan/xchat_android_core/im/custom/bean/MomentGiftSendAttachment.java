/*
 * Wraps a MomentMsgBean with fixed first 39 and second 395. The bean type is shared with the
 * comment attachment, so only the second value tells the two apart.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.moment.MomentMsgBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MomentGiftSendAttachment extends CustomAttachment {
    private MomentMsgBean momentMsgBean;

    public MomentGiftSendAttachment() {
        super(39, 395);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The whole data object is mapped onto the bean; super.parseData is not called.
        momentMsgBean = new Gson().fromJson(data.toJSONString(), MomentMsgBean.class);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(momentMsgBean));
    }
}
