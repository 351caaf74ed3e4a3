/*
 * Holds the state of one PK contest in a room as a Serializable bean: identifiers, topic, timing,
 * status, winner, remaining time, vote counts and a list of teams. Each team, a PkTeamsBean,
 * carries its own score and a member list of SimpleUserInfo. The accessors store and return fields
 * as given, with no validation. isVote is the one derived value, read from pkModel.
 */
package com.dratavan.xchat_android_core.room;

import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field stops previously serialized instances from deserializing.
 */
public class RoomPkInfo implements Serializable {
    private String pkId;
    private int pkType;
    private String operUid;
    private String pkTopic;
    private int duration;
    private long beginTime;
    private long endTime;
    private int pkStatus;
    private String winner;
    /**
     * Only the raw long is kept; this class neither counts it down nor relates it to beginTime and
     * endTime.
     */
    private long pkRemainTime;
    private int pkModel;
    private int voteCount;
    private int remainVoteCount;
    private String roomUid;
    /**
     * Declared as a List, so the concrete list type is whatever setPkTeams or the deserializer
     * supplies.
     */
    private List<PkTeamsBean> pkTeams;

    public static final int PKING = 12;
    public static final int END = 13;


    /**
     * Leaves out pkRemainTime, pkModel, voteCount and remainVoteCount, so the logged text does not
     * show voting state.
     */
    @Override
    public String toString() {
        return "RoomPkInfo{" +
                "pkId='" + pkId + '\'' +
                ", pkType=" + pkType +
                ", operUid='" + operUid + '\'' +
                ", pkTopic='" + pkTopic + '\'' +
                ", duration=" + duration +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", pkStatus=" + pkStatus +
                ", winner='" + winner + '\'' +
                ", roomUid='" + roomUid + '\'' +
                ", pkTeams=" + pkTeams +
                '}';
    }

    public int getRemainVoteCount() {
        return remainVoteCount;
    }

    public void setRemainVoteCount(int remainVoteCount) {
        this.remainVoteCount = remainVoteCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    /**
     * True only when pkModel is exactly 2; every other value, including the default 0 of an unset
     * field, reads as not voting.
     */
    public boolean isVote(){
        return pkModel == 2;
    }

    public long getPkRemainTime() {
        return pkRemainTime;
    }

    public void setPkRemainTime(long pkRemainTime) {
        this.pkRemainTime = pkRemainTime;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }


    public String getOperUid() {
        return operUid;
    }

    public void setOperUid(String operUid) {
        this.operUid = operUid;
    }

    public String getPkTopic() {
        return pkTopic;
    }

    public void setPkTopic(String pkTopic) {
        this.pkTopic = pkTopic;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so changes made through it
     * alter this object.
     */
    public List<PkTeamsBean> getPkTeams() {
        return pkTeams;
    }

    public void setPkTeams(List<PkTeamsBean> pkTeams) {
        this.pkTeams = pkTeams;
    }

    /**
     * Static, so it serializes without an outer RoomPkInfo; it must be Serializable because
     * pkTeams holds it, and a non-empty teamMembers also needs SimpleUserInfo to be serializable
     * for the whole object to serialize.
     */
    public static class PkTeamsBean implements Serializable {
        private String teamId;
        private String pkId;
        private int pkType;
        private int score;
        private String operUid;
        private List<SimpleUserInfo> teamMembers;


        /**
         * Includes teamMembers, so its text depends on SimpleUserInfo's own toString.
         */
        @Override
        public String toString() {
            return "PkTeamsBean{" +
                    "teamId='" + teamId + '\'' +
                    ", pkId='" + pkId + '\'' +
                    ", pkType=" + pkType +
                    ", score=" + score +
                    ", operUid='" + operUid + '\'' +
                    ", teamMembers=" + teamMembers +
                    '}';
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public int getPkType() {
            return pkType;
        }

        public void setPkType(int pkType) {
            this.pkType = pkType;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getOperUid() {
            return operUid;
        }

        public void setOperUid(String operUid) {
            this.operUid = operUid;
        }

        public List<SimpleUserInfo> getTeamMembers() {
            return teamMembers;
        }

        public void setTeamMembers(List<SimpleUserInfo> teamMembers) {
            this.teamMembers = teamMembers;
        }
    }
}
