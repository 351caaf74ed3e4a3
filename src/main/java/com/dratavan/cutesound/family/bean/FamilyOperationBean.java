/*
 * Holds a family's operation figures: last-month, this-month, today and yesterday scores, two
 * untreated counts and a list for this week's data. The getters and setters are not in field
 * order, but each still reads or writes its own field.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyOperationBean implements Serializable {

    /**
     * The scores are long fields, but every score setter takes an int, so any value set through
     * them stays within int range.
     */
    private long lastMonthScore;
    private long thisMonthScore;
    private long todayScore;
    private long yesterdayScore;
    private int memberUntreatedCount;
    /**
     * Counted apart from memberUntreatedCount; neither count is derived here.
     */
    private int memberQuitUntreatedCount;
    /**
     * Declared as List<Object>, so callers must cast each element to whatever type they expect.
     */
    private List<Object> thisWeekSerialData;

    public long getLastMonthScore() {
        return lastMonthScore;
    }

    public void setLastMonthScore(int lastMonthScore) {
        this.lastMonthScore = lastMonthScore;
    }

    public long getThisMonthScore() {
        return thisMonthScore;
    }

    public void setThisMonthScore(int thisMonthScore) {
        this.thisMonthScore = thisMonthScore;
    }

    public long getTodayScore() {
        return todayScore;
    }

    public void setTodayScore(int todayScore) {
        this.todayScore = todayScore;
    }

    public long getYesterdayScore() {
        return yesterdayScore;
    }

    public int getMemberUntreatedCount() {
        return memberUntreatedCount;
    }

    public void setMemberUntreatedCount(int memberUntreatedCount) {
        this.memberUntreatedCount = memberUntreatedCount;
    }

    public void setYesterdayScore(int yesterdayScore) {
        this.yesterdayScore = yesterdayScore;
    }

    public List<Object> getThisWeekSerialData() {
        return thisWeekSerialData;
    }

    public void setThisWeekSerialData(List<Object> thisWeekSerialData) {
        this.thisWeekSerialData = thisWeekSerialData;
    }

    public int getMemberQuitUntreatedCount() {
        return memberQuitUntreatedCount;
    }

    public void setMemberQuitUntreatedCount(int memberQuitUntreatedCount) {
        this.memberQuitUntreatedCount = memberQuitUntreatedCount;
    }
}
