/*
 * Serializable model of a turntable skill: its name, introduction text, display image address, an
 * activation flag, and the TurntablePrize tied to it. It holds values only, with a getter and
 * setter for each of the five fields.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

/**
 * 技能实体
 */
public class TtSkillBean implements Serializable {

    private String introduction;
    private TurntablePrize prize;
    /**
     * 技能名字
     */
    private String skillName;
    /**
     * 是否激活
     */
    private boolean activation;
    /**
     * 技能展示图片地址
     */
    private String skillImg;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public TurntablePrize getPrize() {
        return prize;
    }

    public void setPrize(TurntablePrize prize) {
        this.prize = prize;
    }

    /**
     * Primitive flag, so it reads false until set.
     */
    public boolean isActivation() {
        return activation;
    }

    public void setActivation(boolean activation) {
        this.activation = activation;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getSkillImg() {
        return skillImg;
    }

    public void setSkillImg(String skillImg) {
        this.skillImg = skillImg;
    }
}
