/*
 * Serializable PK list entry that wraps a chat-room member and adds a team type, invite state,
 * refusal countdown, selection flag, contribution values and a team id. Equality and hashing use
 * only the wrapped member's account. The natural order sorts by invite state, then by wealth,
 * charm and room-entry time, each in descending order.
 */
package com.vallatec.live.room.pk.inroom.bean;

import android.support.annotation.NonNull;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;
import java.util.Objects;

public class PkChatRoomMember implements Serializable, Comparable<PkChatRoomMember> {

    /**
     * PK type values, which the adapters compare against to pick colours.
     */
    public static final int PK_TYPE_RANK = 0;// PK-房间内普通队伍
    public static final int PK_TYPE_TEAM_RED = 1;// PK-红队
    public static final int PK_TYPE_TEAM_BLUE = 2;// PK-蓝队

    /**
     * The numeric order of these states also drives sorting: joined first, then waiting, normal
     * and refused.
     */
    public static final int PK_INVITE_STATE_JOIN = 0;// PK-邀请状态-已加入
    public static final int PK_INVITE_STATE_WAIT = 1;// PK-邀请状态-已邀请等待
    public static final int PK_INVITE_STATE_NORMAL = 2;// PK-邀请状态-普通
    public static final int PK_INVITE_STATE_REFUSE = 3;// PK-邀请状态-已拒绝

    private int pkType;
    private String wealthUrl;
    private String charmUrl;
    private String avatar;
    // pk贡献值
    private int wealthNum;
    private int charmNum;
    // 进房时间，相同值时会根据此值进行排序
    private long inRoomTime;
    // pk邀请状态（0：已加入，1：已邀请等待，2：正常，3：已拒绝）
    private int inviteState;
    // 邀请后的计时
    private int refuseCountdown;
    // 是否选择
    private boolean isSelect;
    // 组队编号
    private String pkId;
    private ChatRoomMember chatRoomMember;

    public long getInRoomTime() {
        return inRoomTime;
    }

    public void setInRoomTime(long inRoomTime) {
        this.inRoomTime = inRoomTime;
    }

    public int getWealthNum() {
        return wealthNum;
    }

    public void setWealthNum(int wealthNum) {
        this.wealthNum = wealthNum;
    }

    public int getCharmNum() {
        return charmNum;
    }

    public void setCharmNum(int charmNum) {
        this.charmNum = charmNum;
    }

    public int getRefuseCountdown() {
        return refuseCountdown;
    }

    public void setRefuseCountdown(int refuseCountdown) {
        this.refuseCountdown = refuseCountdown;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    /**
     * The avatar field set by setAvatar is never returned. The value comes only from the wrapped
     * member, and the result is null when there is none.
     */
    public String getAvatar() {
        if(this.chatRoomMember != null)
            return this.chatRoomMember.getAvatar();
        return null;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getInviteState() {
        return inviteState;
    }

    public void setInviteState(int inviteState) {
        this.inviteState = inviteState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PkChatRoomMember)) return false;
        PkChatRoomMember that = (PkChatRoomMember) o;
        // Calls getAccount on both wrapped members, so both objects must have a ChatRoomMember set
        // or a NullPointerException follows. Two entries with the same account are equal whatever
        // their other fields, so duplicates collapse in sets.
        return Objects.equals(getChatRoomMember().getAccount(), that.getChatRoomMember().getAccount());
    }

    @Override
    public int hashCode() {
        // Hashes the same single account value as equals, so the equals and hashCode contract
        // holds; it too needs a non-null member.
        return Objects.hash(getChatRoomMember().getAccount());
    }

    @Override
    public String toString() {
        return "PkChatRoomMember{" +
                "pkType=" + pkType +
                ", wealthNum=" + wealthNum +
                ", charmNum=" + charmNum +
                ", inviteState=" + inviteState +
                ", nick=" + (chatRoomMember != null ? chatRoomMember.getNick() : "null") +
                ", pkId='" + pkId + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull PkChatRoomMember item) {

        // 先按邀请状态进行排序
        int reuslt = getInviteState() - item.getInviteState();

        // 相等时按财富值进行排序
        if(reuslt == 0) {
            reuslt = item.getWealthNum() - getWealthNum();
        }

        // 相等时按魅力值进行排序
        if(reuslt == 0) {
            reuslt = item.getCharmNum() - getCharmNum();
        }

        // 相等时按进房时间进行排序
        if(reuslt == 0) {
            // The long difference is narrowed to int before being returned.
            reuslt = (int) (item.getInRoomTime() - getInRoomTime());
        }
        return reuslt;

    }
}
