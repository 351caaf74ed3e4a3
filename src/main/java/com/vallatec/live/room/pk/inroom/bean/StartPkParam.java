/*
 * Request payload for starting a PK. It holds a topic, type, duration, id, the current room and
 * user ids, and one team entry per team listing member uids. The constructor reads the room uid
 * and current user uid at construction time, so later changes to either are not reflected.
 */
package com.vallatec.live.room.pk.inroom.bean;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class StartPkParam implements Serializable  {

    private String pkId;
    private String pkTopic;
    private int pkType;
    private long roomUid;
    private long uid;
    private String duration;
    private List<TeamParamListBean> teamParamList;

    public StartPkParam(String duration, String pkId, String pkTopic, int pkType, List<TeamParamListBean> teamParamList) {
        this.duration = duration;
        this.pkTopic = pkTopic;
        this.pkType = pkType;
        // Copies both ids from the room and auth singletons when the object is built.
        roomUid = AvRoomDataManager.get().getRoomUid();
        uid = AuthModel.get().getCurrentUid();
        this.pkId = pkId;
        this.teamParamList = teamParamList;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getPkTopic() {
        return pkTopic;
    }

    public void setPkTopic(String pkTopic) {
        this.pkTopic = pkTopic;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public long getRoomUid() {
        return roomUid;
    }

    /**
     * Takes an int, which is widened to the long field.
     */
    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public List<TeamParamListBean> getTeamParamList() {
        return teamParamList;
    }

    public void setTeamParamList(List<TeamParamListBean> teamParamList) {
        this.teamParamList = teamParamList;
    }

    /**
     * One team's entry in the request. Equality and hashing use only memberUids and ignore teamId.
     * Because List equality depends on order, the same uids in a different order are not equal.
     */
    public static class TeamParamListBean implements Serializable {

        private String teamId;
        private List<String> memberUids;

        /**
         * This constructor leaves teamId null.
         */
        public TeamParamListBean(List<String> memberUids) {
            this.memberUids = memberUids;
        }

        public TeamParamListBean(String teamId, List<String> memberUids) {
            this.teamId = teamId;
            this.memberUids = memberUids;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public List<String> getMemberUids() {
            return memberUids;
        }

        public void setMemberUids(List<String> memberUids) {
            this.memberUids = memberUids;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TeamParamListBean)) return false;
            TeamParamListBean that = (TeamParamListBean) o;
            return Objects.equals(getMemberUids(), that.getMemberUids());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getMemberUids());
        }
    }
}
