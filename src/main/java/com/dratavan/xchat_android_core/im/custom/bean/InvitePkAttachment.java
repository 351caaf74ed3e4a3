/*
 * Carries a PK invitation as a custom message attachment, holding the whole payload in one nested
 * DataInfo bean. parseData maps the incoming JSON onto DataInfo with Gson, so the JSON keys must
 * match DataInfo's field names, and packData runs the same mapping in reverse. The bean's field
 * set is therefore the wire format in both directions. The (second, dataInfo) constructor fixes
 * first at 700, while the (first, second) constructor leaves both values to the caller.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

import lombok.Data;

public class InvitePkAttachment extends CustomAttachment {

    public DataInfo dataInfo;

    public InvitePkAttachment(int first, int second) {
        super(first, second);
    }

    public InvitePkAttachment(int second, DataInfo dataInfo) {
        super(700, second);
        this.dataInfo = dataInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Keys in data without a matching DataInfo field are ignored, and fields without a key
        // keep their Java defaults, null or 0.
        dataInfo = new Gson().fromJson(data.toJSONString(), DataInfo.class);
    }

    @Override
    protected JSONObject packData() {
        // Serializes dataInfo to a Gson string and reparses it with fastjson, so the packed object
        // has exactly the keys Gson writes; Gson leaves null fields out by default, so fields a
        // constructor did not set do not appear.
        return JSONObject.parseObject(new Gson().toJson(dataInfo));
    }

    public DataInfo getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(DataInfo dataInfo) {
        this.dataInfo = dataInfo;
    }


    @Data
    public static class DataInfo implements Serializable {
        /**
         * pk id
         */
        private String pkId;

        //邀请方id
        private long roomId;
        /**
         * pk 目标id
         */
        private String targetUid;
        /**
         * 操作用户id
         */
        private String sendUid;
        /**
         * 昵称
         */
        private String createPKNick;

        private String invitePKNick;

        private String pkDuration;

        private String pkTopic;

        private int pkType;
        /**
         * 目标用户列表
         */
        private String[] targetUids;

        public DataInfo(String pkId, long roomId, String targetUid, String sendUid, String createPKNick, String pkDuration, String pkTopic, int pkType) {
            this.pkId = pkId;
            this.roomId = roomId;
            this.targetUid = targetUid;
            this.createPKNick = createPKNick;
            this.pkDuration = pkDuration;
            this.pkTopic = pkTopic;
            this.pkType = pkType;
            this.sendUid = sendUid;
        }



        /**
         * Sets the target list and a single target, but leaves sendUid unset.
         */
        public DataInfo(String pkId, long roomId, String[] targetUids, String targetUid) {
            this.pkId = pkId;
            this.roomId = roomId;
            this.targetUids = targetUids;
            this.targetUid = targetUid;
        }

        public DataInfo(String pkId, long roomId, String targetUid, String sendUid) {
            this.roomId = roomId;
            this.targetUid = targetUid;
            this.pkId = pkId;
            this.sendUid = sendUid;
        }

        @Override
        public String toString() {
            // Prints only five fields, and shows createPKNick under the label sendNick.
            return "DataInfo{" +
                    "pkId='" + pkId + '\'' +
                    ", roomId=" + roomId +
                    ", targetUid='" + targetUid + '\'' +
                    ", sendUid='" + sendUid + '\'' +
                    ", sendNick='" + createPKNick + '\'' +
                    '}';
        }
    }
}
