/*
 * Holds one PK inside a room: its type, status, topic, punishment, participant limit, start,
 * length and timestamp, the winner, and the teams with member uids, members and senders.
 */
package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A PK inside a room: its set-up, teams and winner.
 */
@Data
public class PkInfoBean implements Serializable {
    private String pkId;
    private int pkType;
    private int status;
    private String topic;
    private String punishment;
    private int participationLimit;
    private long beginTime;
    private int duration;
    private long timestamp;
    private int winner;
    private List<TeamsBean> teams;

    @Data
    public static class TeamsBean implements Serializable {
        /**
         * Team ids are long here, not String as in PkDataBean.
         */
        private long teamId;
        private int score;
        private int isWinner;
        /**
         * memberUids is a boxed array, so single entries can be null, as can the array itself.
         */
        private Long[] memberUids;
        private List<PkUserInfo> members;
        private List<PkUserInfo> senders;
    }
}
