/*
 * Holds a detailed family account listing: one overall value and a list of entries. Each entry
 * records the family, room, sender and receiver ids, a serial type, a gift display string, a value
 * and a creation time. The class only stores what it is given and never derives allValue from the
 * entries.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyAccountDetailBean implements Serializable {

    /**
     * This is a long while each entry's totalValue is an int, so a sum over the entries can exceed
     * what one entry can hold.
     */
    private long allValue;
    private List<ListBean> list;

    public long getAllValue() {
        return allValue;
    }

    public void setAllValue(long allValue) {
        this.allValue = allValue;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private int familyId;
        /**
         * An int here, while FamilyAccountDayBean stores roomUid as a long, so carrying a value
         * from there into this field needs a narrowing cast.
         */
        private int roomUid;
        private int isPermitRoom;
        private int serialType;
        private int sendUid;
        private int receiveUid;
        private String giftDisplay;
        private int totalValue;
        /**
         * A long, unlike every other numeric field of the entry, which are all int; this class
         * does not fix its unit.
         */
        private long createTime;

        public int getFamilyId() {
            return familyId;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public int getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(int roomUid) {
            this.roomUid = roomUid;
        }

        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public int getSerialType() {
            return serialType;
        }

        public void setSerialType(int serialType) {
            this.serialType = serialType;
        }

        public int getSendUid() {
            return sendUid;
        }

        public void setSendUid(int sendUid) {
            this.sendUid = sendUid;
        }

        public int getReceiveUid() {
            return receiveUid;
        }

        public void setReceiveUid(int receiveUid) {
            this.receiveUid = receiveUid;
        }

        public String getGiftDisplay() {
            return giftDisplay;
        }

        public void setGiftDisplay(String giftDisplay) {
            this.giftDisplay = giftDisplay;
        }

        public int getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(int totalValue) {
            this.totalValue = totalValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
