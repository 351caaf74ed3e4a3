/*
 * Serializable holder of a gold amount, kept as a float, and a key count, kept as a string, with
 * plain getters and setters.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class SuperStarBean implements Serializable {
    private float goldNum;
    private String keyNum;

    public float getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(float goldNum) {
        this.goldNum = goldNum;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }
}
