/*
 * Room tip message carried as a custom IM attachment: tip text, a target user id with a text meant
 * for that user, a tip type and a role. parseData and packData use the same five JSON keys, so
 * packing an attachment and parsing the result restores every field. The two constructor ints go
 * unchanged to CustomAttachment.
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 类描述：房间 tips
 */

public class RoomTipsAttachment extends CustomAttachment {

    /**
     * 文字内容
     */
    private String tips;

    /**
     * 目标用户uid
     */
    private long targetUid;

    /**
     * 目标用户的提示文案
     */
    private String targetToast;

    /**
     * 提示类型
     */
    private int tipsType;

    /**
     * 角色
     */
    private int role;

    public int getTipsType() {
        return tipsType;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public RoomTipsAttachment(int first, int second) {
        super(first, second);
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetToast() {
        return targetToast;
    }

    public void setTargetToast(String targetToast) {
        this.targetToast = targetToast;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Each field is overwritten only when its key is present; absent keys leave the current
        // value, so the Java defaults (null, 0) stay on a fresh instance.
        if (data.containsKey("tips"))tips = data.getString("tips");
        if (data.containsKey("targetUid"))targetUid = data.getLong("targetUid");
        if (data.containsKey("role"))role= data.getInteger("role");
        if (data.containsKey("tipsType"))tipsType = data.getInteger("tipsType");
        if (data.containsKey("targetToast"))targetToast = data.getString("targetToast");
    }

    @Override
    protected JSONObject packData() {
        // All five keys are always written, even when tips or targetToast is null, so the
        // receiving side's containsKey checks see every key.
        JSONObject data = new JSONObject();
        data.put("tips", tips);
        data.put("targetUid", targetUid);
        data.put("targetToast", targetToast);
        data.put("role", role);
        data.put("tipsType", tipsType);
        return data;
    }

}
