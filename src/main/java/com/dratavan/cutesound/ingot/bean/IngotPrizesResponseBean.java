/*
 * Holds one jackpot prize and offers getters only. No constructor or setter assigns the fields, so
 * they are filled reflectively or keep their defaults. Serializable lets the object travel in an
 * Intent or a Bundle.
 */
package com.dratavan.cutesound.ingot.bean;

import java.io.Serializable;

/**
 * A prize of the ingot box's jackpot.
 */
public class IngotPrizesResponseBean implements Serializable {
    private long prizeId;
    private String prizeName;
    private String prizeImgUrl;
    private int prizeType;
    private int prizeNum;

    public long getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getPrizeNum() {
        return prizeNum;
    }
}
