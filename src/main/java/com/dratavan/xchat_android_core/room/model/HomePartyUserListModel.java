package com.dratavan.xchat_android_core.room.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The room's online member list: members read page by page from the chat room, marked as on a
 * mic, admin or owner, and kept up to date when someone goes up or down a mic or becomes an
 * admin.
 */
public class HomePartyUserListModel extends RoomBaseModel {

    /** members asked for a page */
    private static final int PAGE_SIZE = 50;

    /**
     * One page of online members from time beginUid on: page 1 starts with the room's fixed members
     * who are online (owner, admins), then the guests; later pages add guests to the members
     * already listed (specifiedUids), and the whole list is emitted.
     */
    public Single<List<OnlineChatMember>> getPageMembers(int page, long beginUid, List<OnlineChatMember> specifiedUids,
                                                         boolean onlyOnline) {
        Single<List<ChatRoomMember>> guests = onlyOnline ? queryGuestList(PAGE_SIZE, beginUid) : queryNormalList(PAGE_SIZE);
        Single<List<ChatRoomMember>> source = page > 1 ? guests
                : queryOnlineList(PAGE_SIZE).flatMap(fixed -> guests.map(more -> {
                    List<ChatRoomMember> all = new ArrayList<>(fixed);
                    all.addAll(more);
                    return all;
                }));
        return source.map(members -> {
            List<OnlineChatMember> result = new ArrayList<>();
            if (page > 1 && specifiedUids != null) {
                result.addAll(specifiedUids);
            }
            for (ChatRoomMember member : members) {
                if (member == null || contains(result, member.getAccount())) {
                    continue;
                }
                result.add(toOnlineMember(member));
            }
            return result;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks account as on or off a mic in the list.
     */
    public Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean isUpMic, List<OnlineChatMember> dataList) {
        return Single.fromCallable(() -> {
            List<OnlineChatMember> result = dataList == null ? new ArrayList<>() : dataList;
            for (OnlineChatMember member : result) {
                if (member.chatRoomMember != null && Objects.equals(member.chatRoomMember.getAccount(), account)) {
                    member.isOnMic = isUpMic;
                }
            }
            return result;
        });
    }

    /**
     * Marks account as admin or not in the list.
     */
    public Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean isManager, List<OnlineChatMember> dataList) {
        return Single.fromCallable(() -> {
            List<OnlineChatMember> result = dataList == null ? new ArrayList<>() : dataList;
            for (OnlineChatMember member : result) {
                if (member.chatRoomMember != null && Objects.equals(member.chatRoomMember.getAccount(), account)) {
                    member.isAdmin = isManager;
                }
            }
            return result;
        });
    }

    private static boolean contains(List<OnlineChatMember> list, String account) {
        for (OnlineChatMember member : list) {
            if (member.chatRoomMember != null && Objects.equals(member.chatRoomMember.getAccount(), account)) {
                return true;
            }
        }
        return false;
    }

    private static OnlineChatMember toOnlineMember(ChatRoomMember member) {
        AvRoomDataManager manager = AvRoomDataManager.get();
        return new OnlineChatMember(member,
                manager.isOnMic(member.getAccount()),
                member.getMemberType() == MemberType.ADMIN,
                member.getMemberType() == MemberType.CREATOR || manager.isRoomOwner(member.getAccount()));
    }
}
