/*
 * Carries one won prize (name, picture, type code, count and creation time) with getters only, so
 * its values are filled from outside this class and can't be changed through it.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

/**
 * One turntable prize won today, as the record list shows it.
 */
public class TtTodayRecordBean implements Serializable {

    private String prizeName;
    private String prizeImgUrl;
    private int prizeType;
    private int count;
    private long createTime;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }
}
