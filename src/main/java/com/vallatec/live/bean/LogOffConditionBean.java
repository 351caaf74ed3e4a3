/*
 * Holds the three boolean checks that LiveApi.getLogOffCondition returns. Each field reads false
 * until a setter or the response deserializer sets it.
 */
package com.vallatec.live.bean;

import java.io.Serializable;

public class LogOffConditionBean implements Serializable {

    private boolean safe;
    private boolean unblocked;
    private boolean lessBalance;

    public boolean isSafe() {
        return safe;
    }

    public void setSafe(boolean safe) {
        this.safe = safe;
    }

    public boolean isUnblocked() {
        return unblocked;
    }

    public void setUnblocked(boolean unblocked) {
        this.unblocked = unblocked;
    }

    public boolean isLessBalance() {
        return lessBalance;
    }

    public void setLessBalance(boolean lessBalance) {
        this.lessBalance = lessBalance;
    }
}
