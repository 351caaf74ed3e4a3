/*
 * Serializable value holder that pairs a room uid string with a gift-modal flag; it has plain
 * getters and setters and no checks, so roomUid may be null and the flag defaults to false.
 */
package com.dratavan.cutesound.ui.im.bean;

import java.io.Serializable;

public class RouterValueBean implements Serializable {
    //房间uid
    private String roomUid;
    //礼物
    private boolean showGiftModal;

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public boolean isShowGiftModal() {
        return showGiftModal;
    }

    public void setShowGiftModal(boolean showGiftModal) {
        this.showGiftModal = showGiftModal;
    }
}
