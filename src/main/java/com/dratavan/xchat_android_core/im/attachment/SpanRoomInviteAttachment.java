/*
 * Cross-room invite attachment whose JSON payload is exactly the fields of a SpanRoomInviteBean,
 * converted with Gson in both directions.
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 跨房间邀请
 */
public class SpanRoomInviteAttachment extends CustomAttachment {

    public SpanRoomInviteBean inviteBean;


    public SpanRoomInviteAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject jsonDataBean) {
        super.parseData(jsonDataBean);
        Gson gson = new Gson();
        // The whole payload, not a nested key, is mapped onto the bean, so every top-level key
        // matching a bean field fills it.
        inviteBean = gson.fromJson(jsonDataBean.toJSONString(), SpanRoomInviteBean.class);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String s = gson.toJson(inviteBean);
        // Parsing Gson's output back into a fastjson JSONObject keeps the bean's fields as
        // top-level keys, the same shape parseData reads.
        return JSONObject.parseObject(s);
    }

    public SpanRoomInviteBean getInviteBean() {
        return inviteBean;
    }

    public void setInviteBean(SpanRoomInviteBean inviteBean) {
        this.inviteBean = inviteBean;
    }
}
