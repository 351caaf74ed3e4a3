/*
 * Serializable value holder for two circles, each a centre and radius, plus two angles and an
 * integer position; the constructor copies every argument into public mutable fields without
 * checks.
 */
package com.dratavan.cutesound.avroom.bean;

import java.io.Serializable;

public class CavasBean implements Serializable {
    public float x1,y1,radius1;
    public float x2,y2, radius2, angle2;
    public double angle;
    public int pos;

    public CavasBean(float x1, float y1, float radius1, float x2, float y2, float radius2, double angle, int pos,float angle2) {
        this.x1 = x1;
        this.y1 = y1;
        this.radius1 = radius1;
        this.x2 = x2;
        this.y2 = y2;
        this.radius2 = radius2;
        this.angle2=angle2;
        this.angle = angle;
        this.pos = pos;
    }
}
