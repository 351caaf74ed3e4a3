package com.vallatec.live.room.turntable.cache;

import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;

/**
 * Holds the user's super-star key count and the last turntable result for the turntable dialogs
 * (the result dialog reads what the turntable stored after a spin).
 */
public class StarKeyCache {

    private static final StarKeyCache INSTANCE = new StarKeyCache();

    private String starKeyNum = "0";
    private TurnTableTurnResult turnResult;

    public static StarKeyCache getInstance() {
        return INSTANCE;
    }

    public String getStarKeyNum() {
        return starKeyNum;
    }

    public void setStarKeyNum(String starKeyNum) {
        this.starKeyNum = starKeyNum;
    }

    public TurnTableTurnResult getTurnResult() {
        return turnResult;
    }

    public void setTurnResult(TurnTableTurnResult turnResult) {
        this.turnResult = turnResult;
    }
}
