/*
 * Maps the whole payload of a room block message onto ResRoomBlock with Gson and packs it back the
 * same way. Gson matches JSON keys to the nested class's field names, so keys such as blockStatus
 * and roomUid must match exactly; the time fields arrive and stay as strings.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.LogUtil;

import java.io.Serializable;

/**
 * 类描述：房间block
 */

public class RoomBlockAttachment extends CustomAttachment {

    public RoomBlockAttachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Parse failures are logged with the raw payload and leave resRoomBlock unchanged, null on
        // a fresh object, so callers of getResRoomBlock must handle null.
        try {
            resRoomBlock = new Gson().fromJson(data.toJSONString(), ResRoomBlock.class);
        } catch (Exception e) {
            LogUtil.e(data.toJSONString());
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(new Gson().toJson(resRoomBlock));
    }

    public ResRoomBlock resRoomBlock;

    public ResRoomBlock getResRoomBlock() {
        return resRoomBlock;
    }

    /**
     * Plain Serializable value holder; it declares no constructor, so the implicit no-arg one lets
     * Gson create it and absent keys keep zero or null.
     */
    public static class ResRoomBlock implements Serializable {
        /**
         * An adminId outside int range makes Gson throw, which parseData catches and logs.
         */
        private int adminId;
        private String blockDesc;
        private String blockEndTime;
        private String blockStartTime;
        private int blockStatus;
        /**
         * erbanNo and roomUid are strings, so numeric JSON values for them are read as text by
         * Gson.
         */
        private String erbanNo;
        private String roomUid;
        private String updateTime;

        public int getAdminId() {
            return adminId;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public String getBlockDesc() {
            return blockDesc;
        }

        public void setBlockDesc(String blockDesc) {
            this.blockDesc = blockDesc;
        }

        public String getBlockEndTime() {
            return blockEndTime;
        }

        public void setBlockEndTime(String blockEndTime) {
            this.blockEndTime = blockEndTime;
        }

        public String getBlockStartTime() {
            return blockStartTime;
        }

        public void setBlockStartTime(String blockStartTime) {
            this.blockStartTime = blockStartTime;
        }

        public int getBlockStatus() {
            return blockStatus;
        }

        public void setBlockStatus(int blockStatus) {
            this.blockStatus = blockStatus;
        }

        public String getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(String erbanNo) {
            this.erbanNo = erbanNo;
        }

        public String getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(String roomUid) {
            this.roomUid = roomUid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
