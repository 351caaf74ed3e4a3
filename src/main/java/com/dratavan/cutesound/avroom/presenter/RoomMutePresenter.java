/*
 * Fetches the members of the current room through the room service and maps them into chat-room
 * member objects. It also asks the server to send a notice after an operation and reports the
 * result to a RoomMuteView. fetchMembers returns the Single instead of subscribing, so nothing is
 * sent until the caller subscribes. The mapping step sets each member's type from the server's
 * type text.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.avroom.view.RoomMuteView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.NimMembersInfo;
import com.dratavan.xchat_android_core.room.model.RoomBaseModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RoomMutePresenter extends BaseMvpPresenter<RoomMuteView> {
    private final RoomBaseModel model = new RoomBaseModel();

    /**
     * Builds the request from the current room uid, the signed-in uid and its ticket, passing the
     * four booleans as given. The reply is unwrapped and scheduled, then mapped by convertMembers
     * inside the same chain.
     */
    public Single<List<ChatRoomMember>> fetchMembers(int type) {
        long uid = AvRoomDataManager.get().getRoomUid();
        return model.getmRoomService()
                .getMembersByRole(AuthModel.get().getCurrentUid(), uid,
                        false,
                        false,
                        false,
                        true,
                        AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .compose(RxHelper.<List<NimMembersInfo>>handleSchedulers())
                .map(list -> convertMembers(list));
    }

    /**
     * Maps server member info to ChatRoomMember. A null or empty input yields an empty list.
     */
    private static List<ChatRoomMember> convertMembers(List<NimMembersInfo> list) throws Exception {
        List<ChatRoomMember> newList = new ArrayList<>();
        if (!ListUtils.isListEmpty(list)) {
            newList = new ArrayList<>();
            for (NimMembersInfo info : list) {
                // Each server entry becomes one new member with its account, nick, avatar and
                // online state copied, and the input order is kept.
                ChatRoomMember member = new ChatRoomMember();
                member.setAccount(info.getAccid());
                member.setNick(info.getNick());
                member.setAvatar(info.getAvator());
                member.setOnline(info.isOnlineStat());
                // CREATOR maps to CREATOR, MANAGER maps to ADMIN and LIMITED maps to LIMITED, so
                // an entry typed MANAGER comes out as ADMIN. Any other type text leaves the member
                // type as a new ChatRoomMember holds it.
                if (info.getType().equals("CREATOR") || info.getType().equals("MANAGER")) {
                    member.setMemberType(info.getType().equals("CREATOR") ? MemberType.CREATOR : MemberType.ADMIN);
                } else if (info.getType().equals("LIMITED")) {
                    member.setMemberType(MemberType.LIMITED);
                }
                newList.add(member);
            }
        }

        return newList;
    }

    public void sendOperationNotice(int type, final long uid, int operation) {

        model.noticeAfterOperation(type, uid, operation, new NetCallback<noticeAfterOperationResult>() {

            @Override
            public void onSuccess(noticeAfterOperationResult data) {
                // A successful notice is handed to the view; a failure reaches no view method.
                if (getMvpView() != null) getMvpView().onOperationResult(data);
            }

            @Override
            public void onFail(int code, String error) {
                getMvpView();
            }
        });
    }
}
