package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.bean.GiftPrizeBean;
import java.util.List;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class GiftPackageAttachment extends CustomAttachment {

    public List<GiftPrizeBean> prizes;

    public GiftPackageAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        prizes = data.containsKey("prizes") ? data.getJSONArray("prizes").toJavaList(GiftPrizeBean.class) : null;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("prizes", prizes);
        return data;
    }
}
