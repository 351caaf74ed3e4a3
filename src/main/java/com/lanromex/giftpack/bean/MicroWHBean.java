/*
 * Serializable position and size holder; the constructor sets x and y, leaving width and height at
 * 0.
 */
package com.lanromex.giftpack.bean;

import java.io.Serializable;

public class MicroWHBean implements Serializable {
    public int height;
    public int width;
    public int x;
    public int y;

    public MicroWHBean(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
