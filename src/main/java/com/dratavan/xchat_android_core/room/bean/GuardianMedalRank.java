/*
 * Groups one GuardianMedalInfo, mine, with a ranked list of the same type, ranks; neither is
 * Serializable, and both stay null until set.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.util.List;

public class GuardianMedalRank {

    private GuardianMedalInfo mine;
    private List<GuardianMedalInfo> ranks;

    public GuardianMedalInfo getMine() {
        return mine;
    }

    public void setMine(GuardianMedalInfo mine) {
        this.mine = mine;
    }

    public List<GuardianMedalInfo> getRanks() {
        return ranks;
    }

    public void setRanks(List<GuardianMedalInfo> ranks) {
        this.ranks = ranks;
    }
}
