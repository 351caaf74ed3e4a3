/*
 * Carries a list of lucky-gift receipts under the "luckyGiftList" key. parseData decodes that
 * array with Gson into GiftReceiveInfo objects. packData rebuilds the array by hand with fastjson
 * from a fixed set of getters, so only those fields survive a parse-then-pack cycle. uid sits
 * beside the list but is neither read nor written by either method.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;

import java.util.List;

public class MultiLuckyGiftAttachment extends CustomAttachment {

    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MultiLuckyGiftAttachment(int first, int second) {
        super(first, second);
    }


    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public void setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The TypeToken keeps the generic element type, so Gson builds GiftReceiveInfo objects
        // rather than maps; super.parseData is not called.
        multiLuckyGiftReceiveInfos = new Gson().fromJson(data.getJSONArray("luckyGiftList").toString(), new TypeToken<List<GiftReceiveInfo>>() {
        }.getType());
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        JSONArray array = new JSONArray();
        // Builds one JSON object per receipt, in list order; an empty list packs to an empty
        // luckyGiftList array.
        for (GiftReceiveInfo info : multiLuckyGiftReceiveInfos){
            JSONObject object = new JSONObject();
            object.put("uid",info.getUid());
            object.put("giftId",info.getGiftId());
            object.put("avatar",info.getAvatar());
            object.put("nick",info.getNick());
            object.put("giftNum",info.getGiftNum());
            object.put("gift",info.getGift());
            object.put("currentTime",info.getCurrentTime());
            object.put("sendGiftName",info.getSendGiftName());
            object.put("sendGiftVggUrl",info.getSendGiftVggUrl());
            object.put("targetAvatar",info.getTargetAvatar());
            object.put("targetNick",info.getTargetNick());
            object.put("targetUid",info.getTargetUid());
            object.put("targetUids",info.getTargetUids());
            // giftValueVos is added only when non-null, so otherwise the key is absent rather than
            // null.
            if (info.getGiftValueVos()!=null){
                object.put("giftValueVos",info.getGiftValueVos());
            }
            // Converting through a fastjson string turns luckyBagGifts into a JSONArray of plain
            // JSON objects instead of storing the Java list itself.
            object.put("luckyBagGifts", JSON.parseArray(JSON.toJSONString(info.getLuckyBagGifts())));
            array.add(object);
        }
        data.put("luckyGiftList",array);
        return data;
    }

    @Override
    public String toString() {
        return "MultiLuckyGiftAttachment{" +
                "multiLuckyGiftReceiveInfos=" + multiLuckyGiftReceiveInfos +
                ", uid='" + uid + '\'' +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}
