/*
 * Card-exchange attachment carrying one string, msg, stored under the "data" key both when packed
 * and when parsed.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class CardExchangeAttachment extends CustomAttachment {
    public CardExchangeAttachment(int first, int second,String msg) {
        super(first, second);
        this.msg=msg;
    }
    public String msg;

    @Override
    protected void parseData(JSONObject jsonDataBean) {
      // A payload without "data" leaves msg null.
      this.msg=jsonDataBean.getString("data");
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("data",msg);
        return json;
    }
}
