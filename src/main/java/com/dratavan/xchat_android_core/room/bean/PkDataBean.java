/*
 * Holds one PK's state as the backend sends it: type, status, topic, start time, length, a
 * timestamp, the winning score, a draw flag, the overall contributors, the winner ids and the
 * teams. Each team lists member uids along with member, sender and receiver users.
 */
package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A PK between rooms or teams (third version): its teams, contributors and winners.
 */
@Data
public class PkDataBean implements Serializable {
    private String pkId;
    private int pkType;
    private int status;
    private String topic;
    private long beginTime;
    private int duration;
    private long timestamp;
    private String winScore;
    private boolean drawn;
    private List<PkV3UserInfo> contributors;
    private List<String> winners;
    private List<TeamsBean> teams;

    @Data
    public static class TeamsBean implements Serializable {
        /**
         * Here teamId is a String, the same as PkV3UserInfo.teamId, while PkInfoBean uses a long.
         */
        private String teamId;
        private int score;
        private int isWinner;
        private List<Long> memberUids;
        private List<PkV3UserInfo> members;
        private List<PkV3UserInfo> senders;
        private List<PkV3UserInfo> receivers;
    }
}
