/*
 * Keeps one shared record of who can take part in an in-room PK: members on mic and other members
 * present, each held in a map keyed by account id parsed as an int. getMicQueueMembers fills the
 * on-mic map, and convertMembers reads that map to drop on-mic accounts while it fills the room
 * map, so the mic queue should be read before fetchRoomMembers. Every member built by toPkMember
 * carries the current pkId, so generatePkId should run before any member is built. sendInvite
 * posts the invite as a custom chat room message, and the team list is stored for other callers.
 */
package com.vallatec.live.room.pk.inroom;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import android.util.SparseArray;

import com.vallatec.live.RoomMemberManager;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PkInroomManager {

    /**
     * Written by getMicQueueMembers and updateOnMicMember, and read by convertMembers to filter
     * the room list.
     */
    SparseArray<PkChatRoomMember> onMicMemberMap = new SparseArray<>();//麦上用户
    /**
     * Filled as a side effect of convertMembers; entries leave only through updateInRoomMember or
     * clearMembers.
     */
    SparseArray<PkChatRoomMember> inRoomMemberMap = new SparseArray<>();//频道用户
    /**
     * Null until generatePkId runs, so members built before that carry a null id.
     */
    public String pkId;//pk唯一id
    /**
     * Created eagerly when the class loads, so every caller shares the same maps, pkId and teams.
     */
    private static final PkInroomManager instance = new PkInroomManager();

    private PkInroomManager() {

    }

    public static PkInroomManager getInstance() {
        return instance;
    }

    /**
     * The id is the uid followed directly by the epoch millis with no separator; uid 42 at 1000 ms
     * gives "421000".
     */
    public void generatePkId() {
        pkId = "" + AuthModel.get().getCurrentUid() + System.currentTimeMillis();
    }

    //获取麦上全部用户信息
    public List<PkChatRoomMember> getMicQueueMembers() {
        // Holds one entry per mic seat, with the host seat moved to the front.
        List<PkChatRoomMember> chatRoomMembers = new ArrayList<>();
        //上麦成员
        SparseArray<RoomQueueInfo> micQueueMembers = AvRoomDataManager.get().mMicQueueMemberMap;
        // Keys are looked up as 0..size-1. With keys -1, 0 and 1 (size 3), keys 0 and 1 are found,
        // key 2 is missing and the -1 host seat is used instead, giving [host, seat 0, seat 1].
        for (int i = 0; i < micQueueMembers.size(); i++) {
            // An empty seat keeps this blank member, so list positions still line up with seats.
            PkChatRoomMember member = new PkChatRoomMember();
            RoomQueueInfo mic = micQueueMembers.get(i);
            // key 为 -1 便是 主持 麦
            if (mic == null) {
                mic = micQueueMembers.get(-1);
                if (mic.mChatRoomMember != null) {
                    member = toPkMember(mic.mChatRoomMember);
                    updateOnMicMember(member, mic.mChatRoomMember.getAccount(), true);
                }
                // Inserted at index 0, which pushes the seats already added one place right.
                chatRoomMembers.add(0, member);//主持麦添加到0位置
            } else {
                if (mic.mChatRoomMember != null) {
                    member = toPkMember(mic.mChatRoomMember);
                    updateOnMicMember(member, mic.mChatRoomMember.getAccount(), true);
                }
                chatRoomMembers.add(member);
            }
        }
        return chatRoomMembers;
    }

    /**
     * The account must be numeric or Integer.parseInt throws; on removal pkMember is ignored.
     */
    public void updateOnMicMember(PkChatRoomMember pkMember, String account, boolean isOn) {
        //在麦上但人物为空,则不做处理
        if (isOn && pkMember == null) {
            return;
        }
        if (isOn) {
            onMicMemberMap.put(Integer.parseInt(account), pkMember);
        } else {
            onMicMemberMap.remove(Integer.parseInt(account));
        }
    }

    /**
     * Returns the member that was added, the member that was removed (null if the account was
     * absent), or null when asked to add a null member.
     */
    public PkChatRoomMember updateInRoomMember(PkChatRoomMember pkMember, String account, boolean isIn) {
        //加入但人物为空,则不做处理
        if (isIn && pkMember == null) {
            return null;
        }
        PkChatRoomMember removePkMember = pkMember;
        if (isIn) {
            inRoomMemberMap.put(Integer.parseInt(account), pkMember);
        } else {
            // Read before removing so the caller gets back the entry that was dropped.
            removePkMember = inRoomMemberMap.get(Integer.parseInt(account));
            inRoomMemberMap.remove(Integer.parseInt(account));
        }
        return removePkMember;
    }

    public PkChatRoomMember getInRoomMember(String account) {
        return inRoomMemberMap.get(Integer.parseInt(account));
    }

    /**
     * 包括在线固定成员和游客,麦上用户除外
     *
     * @param roomId 房间id
     */
    public Single<List<PkChatRoomMember>> fetchRoomMembers(String roomId) {
        // zip emits only after both queries succeed; if either fails, the Single fails and no
        // merged list is produced.
        return Single.zip(RoomMemberManager.getInstance().fetchRoomMembersRx(roomId, MemberQueryType.ONLINE_NORMAL),
                RoomMemberManager.getInstance().fetchRoomMembersRx(roomId, MemberQueryType.GUEST_DESC),
                this::mergeMemberLists);
    }

    /**
     * Online regular members come first, followed by guests, in the order each query returned
     * them.
     */
    private List mergeMemberLists(List memberList1, List memberList2) throws Exception {
        List<PkChatRoomMember> chatRoomMembers = new ArrayList<>();
        chatRoomMembers.addAll(convertMembers(memberList1));
        chatRoomMembers.addAll(convertMembers(memberList2));
        return chatRoomMembers;
    }

    private List<PkChatRoomMember> convertMembers(List<ChatRoomMember> members) {
        List<PkChatRoomMember> pkMembers = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            ChatRoomMember member = members.get(i);
            // Logs every member, including those skipped below.
            LogUtils.log("fetchRoomMembersByIds", ":type " + member.getMemberType() + ",nick=" + member.getNick() + ",time=" + member.getUpdateTime() + ",uid=" + member.getAccount() + "---第几个,i=" + i);
            // Only filters correctly if getMicQueueMembers has already filled onMicMemberMap.
            boolean isOnMic = onMicMemberMap.get(Integer.parseInt(member.getAccount())) != null;
            //麦上用户去掉
            if (!isOnMic) {
                // Members for whom NobleUtil.getDefUser returns 3 are left out of both the result
                // and the room map.
                int defUser = NobleUtil.getDefUser(member);
                if (defUser != 3) {
                    PkChatRoomMember pkMember = toPkMember(member);
                    pkMembers.add(pkMember);
                    // Each kept member is also recorded in inRoomMemberMap, so fetching members
                    // changes hasInRoomMembers.
                    updateInRoomMember(pkMember, member.getAccount(), true);
                }
            }
        }
        return pkMembers;
    }

    private PkChatRoomMember toPkMember(ChatRoomMember member) {
        PkChatRoomMember pkMember = new PkChatRoomMember();
        pkMember.setChatRoomMember(member);
        String wealthLevelKey = "wealthLevelSeq";
        String charmLevelKey = "charmLevelSeq";
        // NobleUtil.getLevel reads each level by key from the member, and NumberUtils.toInt turns
        // that value into an int.
        int wealthLevel = NumberUtils.toInt(NobleUtil.getLevel(wealthLevelKey, member));
        int charmLevel = NumberUtils.toInt(NobleUtil.getLevel(charmLevelKey, member));
        pkMember.setWealthNum(wealthLevel);
        pkMember.setCharmNum(charmLevel);
        pkMember.setCharmUrl(NobleUtil.getCharmLevelWithMember(charmLevel, member, null));
        pkMember.setWealthUrl(NobleUtil.getWealthLevelWithMember(wealthLevel, member, null));
        // Every new member starts with invite state 2.
        pkMember.setInviteState(2);
        // Copies the current pkId, so a later generatePkId does not change members already built.
        pkMember.setPkId(pkId);
        pkMember.setInRoomTime(member.getEnterTime());
        return pkMember;
    }

    //发消息
    public void sendInvite(int inviteId, InvitePkAttachment.DataInfo info) {
        //邀请消息附件
        InvitePkAttachment invite = new InvitePkAttachment(inviteId, info);
        //消息体
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(info.getRoomId()), invite);
        //发送消息
        IMNetEaseManager.get()
                .sendChatRoomMessage(chatRoomMessage, false)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChatRoomMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ChatRoomMessage roomMessage) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send is only logged.
                        LogUtils.log("InroomJoinData", ":Throwable e= " + e);
                    }
                });
    }

    //PK队伍列表
    private List<PkDataBean.TeamsBean> teams;

    /**
     * Returns the list that setTeams stored, or null if setTeams was never called.
     */
    public List<PkDataBean.TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<PkDataBean.TeamsBean> teams) {
        this.teams = teams;
    }

    /**
     * pkId and teams are kept, so a new PK needs generatePkId and setTeams called again.
     */
    public void clearMembers() {
        onMicMemberMap.clear();
        inRoomMemberMap.clear();
    }

    /**
     * True only after convertMembers or updateInRoomMember has added at least one member since the
     * last clear.
     */
    public boolean hasInRoomMembers() {
        return inRoomMemberMap.size() > 0;
    }

}
