/*
 * Serializable status of the turntable box feature: whether the treasure box event is on, whether
 * the skill switch is on, and whether a skill is activated. Each is a primitive flag that reads
 * false until set.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class TurntableBoxStatusBean implements Serializable {

    /**
     * 宝箱活动是否开启
     */
    private boolean treasureBoxSwitch;

    private boolean activateSkill;
    /**
     * 技能开关
     */
    private boolean skillSwitch;

    public boolean isTreasureBoxSwitch() {
        return treasureBoxSwitch;
    }

    public void setTreasureBoxSwitch(boolean treasureBoxSwitch) {
        this.treasureBoxSwitch = treasureBoxSwitch;
    }

    public boolean isActivateSkill() {
        return activateSkill;
    }

    public void setActivateSkill(boolean activateSkill) {
        this.activateSkill = activateSkill;
    }

    public boolean isSkillSwitch() {
        return skillSwitch;
    }

    public void setSkillSwitch(boolean skillSwitch) {
        this.skillSwitch = skillSwitch;
    }
}
