/*
 * Gift broadcast attachment whose whole JSON payload maps onto AllGiftInfo: gift image, name and
 * count, sender nick and uid, receiver uid, room uid and title, and a message. Gson converts in
 * both directions, and the attachment's text form is the gift info's own toString.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

import lombok.Data;

public class AllGiftAttachment extends CustomAttachment {
    public AllGiftAttachment(int first, int second) {
        super(first, second);
    }

    public AllGiftAttachment.AllGiftInfo allGiftInfo;

    public AllGiftInfo getAllGiftInfo() {
        return allGiftInfo;
    }

    public void setAllGiftInfo(AllGiftInfo allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
    }

    @Override
    protected void parseData(JSONObject jsonDataBean) {
        Gson gson = new Gson();
        // Unlike parsers that call super.parseData, this one only fills allGiftInfo from every
        // top-level key matching a field.
        allGiftInfo = gson.fromJson(jsonDataBean.toJSONString(), AllGiftInfo.class);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String s = gson.toJson(allGiftInfo);
        // Serialising and reparsing turns the field names into top-level keys, the same layout
        // parseData reads.
        return JSONObject.parseObject(s);
    }

    @Override
    public String toString() {
        // allGiftInfo must be set first; if it is null, a NullPointerException is thrown.
        return this.allGiftInfo.toString();
    }

    /**
     * Lombok skips the getters and toString written by hand here and adds the setters, equals and
     * hashCode.
     */
    @Data
    public static class AllGiftInfo implements Serializable {
        public String giftUrl;
        public String sendNick;
        public String roomTitle;
        public String giftName;
        public String msg;
        public int giftNum;
        public long roomUid;
        public long sendUid;
        public long recvUid;

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getSendNick() {
            return sendNick;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getMsg() {
            return msg;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public long getSendUid() {
            return sendUid;
        }

        public long getRecvUid() {
            return recvUid;
        }

        @Override
        public String toString() {
            // The count follows the name with no separator: giftName "Rose" and giftNum 3 give
            // "[礼物]送你Rose3个".
            return "[礼物]" +
                    "送你" + this.giftName + this.giftNum + "个";
        }

    }
}
