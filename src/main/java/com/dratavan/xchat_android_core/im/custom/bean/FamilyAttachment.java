/*
 * Attachment whose payload shape depends on the parent's second value. When it equals 585, only a
 * tid number is read and written; otherwise the whole JSON maps to a FamilyItem. parseData,
 * packData and toString all branch on quitFamilyType, which keeps the two shapes symmetric.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.FamilyItem;

/**
 * 家族的系统信息
 */
public class FamilyAttachment extends CustomAttachment {


    /**
     * 家族信息
     */
    public FamilyItem familyItem;
    /**
     * 退出家族使用参数
     */
    public long tid;

    public FamilyItem getFamilyItem() {
        return familyItem;
    }

    public void setFamilyItem(FamilyItem familyItem) {
        this.familyItem = familyItem;
    }

    public FamilyAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (quitFamilyType()) {
            tid = data.getLong("tid");
        } else {
            Gson gson = new Gson();
            // Gson reads the whole object into FamilyItem, while packData serializes it back with
            // fastjson.
            familyItem = gson.fromJson(data.toJSONString(), FamilyItem.class);
        }
    }

    @Override
    protected JSONObject packData() {
        if (quitFamilyType()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tid", this.tid);
            return jsonObject;
        }
        return JSON.parseObject(JSON.toJSONString(familyItem));
    }

    /**
     * Package-private check shared by parse, pack and toString; for example, second 585 gives true
     * and any other value gives false.
     */
    boolean quitFamilyType() {
        return second == 585;
    }

    @Override
    public String toString() {
        if (quitFamilyType()) {
            return "FamilyAttachment{tid=" + tid + "}";
        }
        return String.valueOf(familyItem);
    }
}
