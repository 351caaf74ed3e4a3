package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

/**
 * Answer of a dedication: what the member may still dedicate.
 */
public class ToDedicateBean implements Serializable {
    private long remainingDedication;

    public long getRemainingDedication() {
        return remainingDedication;
    }

    @Override
    public String toString() {
        return "ToDedicateBean{remainingDedication=" + remainingDedication + "}";
    }
}
