/*
 * Holds one gift's id, name, picture and count with plain getters and setters. TurntableView
 * matches the winning prize by getId and writes getGiftName on each slice of TurntableGiftBean,
 * which extends this class.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

/**
 * A gift as the turntable shows it: id, name, picture and the count to show.
 */
public class TtGiftBaseInfo implements Serializable {
    private long id;
    private String giftName;
    private String giftImageUrl;
    /**
     * The count is text, so it is shown as given rather than added up.
     */
    private String giftCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }
}
