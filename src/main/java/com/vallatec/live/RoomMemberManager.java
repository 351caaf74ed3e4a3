/*
 * Wraps the NIM chat-room service behind one shared instance. It offers a paged fetch of all room
 * members, a lookup by user id, muting, and an RxJava Single over the paged fetch. Each SDK reply
 * arrives in a RequestCallbackWrapper, whose onResult passes the code, data and exception on to a
 * ResultCallback. fetchRoomMembersRx starts fetchAllRoomMembers at time 0 with no accumulator.
 * Each full page starts the next request, until a short page or a non-200 code ends the chain.
 */
package com.vallatec.live;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class RoomMemberManager {
    private static final RoomMemberManager instance = new RoomMemberManager();

    public static RoomMemberManager getInstance() {
        return instance;
    }

    private RoomMemberManager() {
    }

    /**
     * 获取房间人员
     */
    public void fetchAllRoomMembers(List<ChatRoomMember> result, final String roomId, final MemberQueryType memberQueryType, long startTime, final ResultCallback<List<ChatRoomMember>> resultCallback) {
        // Requests pages of 200 members from startTime. result is the accumulator carried across
        // the recursive calls and may be null on the first call.
        LogUtils.log("fetchRoomMembersByIds", ": roomId==" + roomId + ",memberQueryType=" + memberQueryType);
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, memberQueryType, startTime, 200).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> members, Throwable exception) {
                handleResult(code, members, exception);
            }

            public void handleResult(int code, List<ChatRoomMember> data, Throwable exception) {
                LogUtils.log("fetchRoomMembersByIds", ": code=" + code + "，result size=" + (data == null ? "null" : data.size()) + ",exception=" + exception);
                // A page of exactly 200 with code 200 means more may follow. With 450 members the
                // pages are 200, 200 and 50; the third page fails this test, and the callback
                // receives all 450. If the last page is exactly full, one more request returns
                // fewer and ends the chain.
                if (code == 200 && data != null && data.size() == 200) {
                    // 本次成功, 且数据没有全部拉取完, 继续
                    long lastUpdateTime;
                    // The next start time comes from the page's last member: its update time for
                    // NORMAL and ONLINE_NORMAL queries, its enter time for any other type.
                    if (memberQueryType == MemberQueryType.NORMAL || memberQueryType == MemberQueryType.ONLINE_NORMAL) {
                        lastUpdateTime = data.get(data.size() - 1).getUpdateTime();
                    } else {
                        lastUpdateTime = data.get(data.size() - 1).getEnterTime();
                    }
                    if (result != null) {
                        result.addAll(data);
                    }
                    // When no accumulator was passed, the first page's own list becomes the
                    // accumulator, and later pages are added to it.
                    fetchAllRoomMembers(result != null ? result : data, roomId, memberQueryType, lastUpdateTime, resultCallback);
                } else if (resultCallback != null) {
                    // A failing page still delivers the pages gathered so far, together with the
                    // failing code and exception. With a null resultCallback the members are
                    // dropped.
                    if (result != null) {
                        if (data != null) {
                            result.addAll(data);
                        }
                        resultCallback.onResult(code, result, exception);
                    } else {
                        resultCallback.onResult(code, data, exception);
                    }
                }
            }

            // These three overrides only call the superclass, so they change nothing about how the
            // wrapper reports the outcome.
            @Override
            public void onSuccess(List<ChatRoomMember> param) {
                super.onSuccess(param);
            }

            @Override
            public void onException(Throwable exception) {
                super.onException(exception);
            }

            @Override
            public void onFailed(int code) {
                super.onFailed(code);
            }
        });

    }

    /**
     * 通过UID获取房间人员信息
     */
    public void fetchRoomMembersByIds(String roomId, List<String> uidList, ResultCallback<List<ChatRoomMember>> callback) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, uidList).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                handleResult(code, result, exception);
            }

            private void handleResult(int code, List<ChatRoomMember> result, Throwable exception) {
                // Passes the code, list and exception on unchanged.
                callback.onResult(code, result, exception);
            }
        });
    }

    public Single<List<ChatRoomMember>> fetchRoomMembersRx(final String roomId, final MemberQueryType memberQueryType) {
        return Single.create((SingleOnSubscribe<List<ChatRoomMember>>) emitter -> {
            fetchRoomMembersInto(roomId, memberQueryType, emitter);
        });
    }

    private void fetchRoomMembersInto(final String roomId, final MemberQueryType memberQueryType, SingleEmitter emitter) throws Exception {
        getInstance().fetchAllRoomMembers(null, roomId, memberQueryType, 0, new ResultCallback() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                handleResult(code, (List<ChatRoomMember>) result, exception);
            }

            private void handleResult(int code, List<ChatRoomMember> result, Throwable exception) {
                LogUtils.log("fetchRoomMembersByIds", ": roomId==" + roomId + ",result=" + result);
                // Runs once, when the whole paged fetch ends. The code and exception are not
                // passed on, so the Single succeeds with whatever list arrives, even after a
                // failed request.
                emitter.onSuccess(result);
            }
        });
    }

    /**
     * 对房间成员禁言/取消禁言
     */
    public void setMembersMuted(String uid, boolean mute, ResultCallback<Boolean> callback) {
        // The room id comes from the current room data and is turned into a string by
        // concatenation.
        MemberOption memberOption = new MemberOption(AvRoomDataManager.get().getRoomId() + "", uid);

        NIMClient.getService(ChatRoomService.class).markChatRoomMutedList(mute, memberOption).setCallback(new RequestCallbackWrapper<ChatRoomMember>() {
            @Override
            public void onResult(int code, ChatRoomMember result, Throwable exception) {
                handleResult(code, result, exception);
            }

            private void handleResult(int code, ChatRoomMember result, Throwable exception) {
                // The Boolean result is always null, so callers judge success from the code and
                // exception.
                callback.onResult(code, null, exception);
            }
        });
    }
}
