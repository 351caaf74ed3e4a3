/*
 * Holds a prize notice for a box draw: parseData lets the base class parse first, then reads uid,
 * msgList, boxType, sendMessage and an optional level from the payload, and packData writes the
 * same five keys back.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.room.bean.GiftNotifyLevel;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;

import java.util.ArrayList;

/**
 * 宝箱中奖消息体。
 */
public class RoomBoxPrizeAttachment extends CustomAttachment {
    /** 宝箱消息类型-蛋蛋. */
    public static final int ACT_TYPE_DANDAN = 1;
    /** 宝箱消息类型-转盘. */
    public static final int ACT_TYPE_WHEEL_SURF = 2;

    /** 中奖人的uid. */
    public long uid;
    /** 中奖结果列表。 */
    public ArrayList<PrizeBean> msgList;
    /** 等级信息。 */
    public GiftNotifyLevel level;
    /** 是否发送消息在房间中显示。 */
    public boolean sendMessage;

    /* 宝箱类型 */
    public int boxType;

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public RoomBoxPrizeAttachment(int main, int sub) {
        super(main, sub);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public ArrayList<PrizeBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(ArrayList<PrizeBean> msgList) {
        this.msgList = msgList;
    }

    public GiftNotifyLevel getLevel() {
        return level;
    }

    public boolean isSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(boolean sendMessage) {
        this.sendMessage = sendMessage;
    }

    public void setLevel(GiftNotifyLevel level) {
        this.level = level;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);

        // uid, boxType and sendMessage are read as boxed values and unboxed, so a missing key
        // throws; a missing msgList also throws when toString is called on null.
        this.uid = data.getLong("uid");
        this.msgList = new ArrayList<>();
        // The array is re-serialized and parsed so each element becomes a PrizeBean; the cast to
        // ArrayList depends on the list type parseArray returns.
        this.msgList = (ArrayList<PrizeBean>) JSONObject.parseArray(data.getJSONArray("msgList").toString(),
                PrizeBean.class);
        boxType = data.getInteger("boxType");

        this.sendMessage = data.getBoolean("sendMessage");

        // level is optional; when absent the field keeps its previous value rather than being
        // cleared.
        JSONObject levelObject = data.getJSONObject("level");
        if (levelObject != null) {
            this.level = JSONObject.parseObject(levelObject.toString(), GiftNotifyLevel.class);
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // msgList goes through a JSON string so the payload holds a plain JSON array rather than
        // PrizeBean objects; level is put as the bean itself.
        data.put("msgList", JSON.parseArray(JSON.toJSONString(msgList)));
        data.put("level", level);
        data.put("sendMessage", sendMessage);
        data.put("boxType", boxType);
        return data;
    }
}
