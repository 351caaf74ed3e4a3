/*
 * Attachment that turns its JSON into a FirstChargeBean with Gson and, on each parse, posts a
 * FirstChargeEvent carrying that bean on the default EventBus for subscribers. packData converts
 * the bean back through a Gson string.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.home.FirstChargeBean;
import com.dratavan.xchat_android_core.home.event.FirstChargeEvent;

import org.greenrobot.eventbus.EventBus;

public class FirstChargeAttachment extends CustomAttachment {


    private FirstChargeBean firstChargeBean;
    public FirstChargeBean getFirstChargeBean() {
        return firstChargeBean;
    }


    public FirstChargeAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    protected void parseData(JSONObject data) {
        // A null payload leaves the bean unset and posts no event; unlike some sibling
        // attachments, this method does not call super.parseData.
        if (data != null) {
            Gson gson = new Gson();
            firstChargeBean = gson.fromJson(data.toJSONString(), FirstChargeBean.class);
            EventBus.getDefault().post(new FirstChargeEvent(firstChargeBean));
        }
    }

    @Override
    protected JSONObject packData() {
        Gson gson=new Gson();
        String json = gson.toJson(firstChargeBean);
        return JSONObject.parseObject(json);
    }
}
