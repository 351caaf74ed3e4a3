/*
 * Holds the sign-in state from the backend: the received day count, whether sign-in is done, and
 * the list of per-day config entries.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class SignInGetBean implements Serializable {

    /**
     * Zero when the answer lacks it.
     */
    private int receivedDay;
    private boolean checkIn;
    /**
     * Each entry is a SignInListBean; the list is null when the answer omits it.
     */
    private List<SignInListBean> checkInConfigs;

    public int getReceivedDay() {
        return receivedDay;
    }

    public void setReceivedDay(int receivedDay) {
        this.receivedDay = receivedDay;
    }

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public List<SignInListBean> getCheckInConfigs() {
        return checkInConfigs;
    }

    public void setCheckInConfigs(List<SignInListBean> checkInConfigs) {
        this.checkInConfigs = checkInConfigs;
    }
}
