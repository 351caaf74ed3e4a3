/*
 * Holds one room's account entry: the room uid, a permit flag kept as an int, a total value, the
 * erbanNo and whether that number is a pretty one.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyAccountDayBean implements Serializable {

    private long roomUid;
    /**
     * This is an int rather than a boolean, and this class gives its values no meaning.
     */
    private int isPermitRoom;
    private long totalValue;
    private long erbanNo;
    /**
     * A boolean field whose getter is isHasPrettyErbanNo, following the is-prefix rule for boolean
     * properties.
     */
    private boolean hasPrettyErbanNo;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(long totalValue) {
        this.totalValue = totalValue;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }
}
