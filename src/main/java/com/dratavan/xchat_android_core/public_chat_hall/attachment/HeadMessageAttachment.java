/*
 * Wraps one headline bean as a custom chat attachment. On receipt the fastjson object is
 * re-serialized and Gson fills the bean from it; on sending, fastjson turns the bean back into a
 * JSONObject. The bean's fields must therefore map the same way under both libraries.
 */
package com.dratavan.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.home.bean.PublicChatMsgOutSideBean;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

public class HeadMessageAttachment extends CustomAttachment {

    public PublicChatMsgOutSideBean.HeadlineVoBean getHeadlineVoBean() {
        return headlineVoBean;
    }

    public void setHeadlineVoBean(PublicChatMsgOutSideBean.HeadlineVoBean headlineVoBean) {
        this.headlineVoBean = headlineVoBean;
    }

    private PublicChatMsgOutSideBean.HeadlineVoBean headlineVoBean;

    public HeadMessageAttachment() {
        // The fixed pair of values tells CustomAttachment which attachment kind this is.
        super(28, 286);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        headlineVoBean = new Gson().fromJson(data.toJSONString(), PublicChatMsgOutSideBean.HeadlineVoBean.class);//解析数据
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JSON.toJSONString(headlineVoBean));
    }
}
