/*
 * Serializable holder for one flag telling whether the turntable is open; it reads false until
 * set.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

/**
 * 大转盘开启状态
 */
public class TurnTableOpenState implements Serializable {

    private boolean opening;

    public boolean isOpening() {
        return opening;
    }

    public void setOpening(boolean opening) {
        this.opening = opening;
    }
}
