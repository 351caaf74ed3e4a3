/*
 * Wraps a MomentAuditPassBean as an attachment with fixed first 39 and second 393, converting the
 * whole data object to the bean with Gson and back with fastjson.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.moment.MomentAuditPassBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MomentAuditPassAttachment extends CustomAttachment {
    private MomentAuditPassBean momentPassBean;

    public MomentAuditPassAttachment() {
        super(39, 393);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Does not call super.parseData, and replaces the bean entirely on each parse.
        momentPassBean = new Gson().fromJson(data.toJSONString(), MomentAuditPassBean.class);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(momentPassBean));
    }
}
