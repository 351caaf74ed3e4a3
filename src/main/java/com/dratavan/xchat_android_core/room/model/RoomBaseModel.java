/*
 * Provides the room-level data operations of the app by wrapping two back ends, the NetEase IM
 * chat room SDK and a Retrofit HTTP service, behind RxJava Singles, Observables and NetCallback
 * callbacks. SDK calls are bridged by creating an emitter whose success, failure and exception
 * callbacks forward into the stream, while HTTP calls go through the shared Api proxy and RxHelper
 * transformers that unwrap results and switch threads. Most methods read shared state from the
 * AvRoomDataManager singleton (current room, room uid, mic queue) and credentials from AuthModel
 * at call time, so they expect a room to have been entered and a user to be logged in first. Seat
 * changes follow a fixed order: check the seat's lock and occupancy, release or jump away from the
 * user's current seat when needed, then write the user's JSON entry into the chat room queue.
 */
package com.dratavan.xchat_android_core.room.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.exception.ErrorThrowable;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.bean.IsVipInfo;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.room.bean.NimMembersInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_core.room.model.inteface.IRoomBaseModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Base room model that subclasses extend; its protected members (the Api proxy, fetchRoomMembers,
 * checkRoomInfoNull, updateQueueEx) form the shared plumbing, and the public methods implement
 * IRoomBaseModel on top of them.
 */
public class RoomBaseModel extends BaseModel implements IRoomBaseModel {
    protected static final int ROOM_MEMBER_SIZE = 50;
    /**
     * Log tag used by the updateQueueEx callbacks so each queue write outcome can be traced.
     */
    private static final String TAG = "RoomBaseModel";
    /**
     * One Retrofit proxy per model instance, created when the object is built and reused by every
     * HTTP method here; getmRoomService hands the same instance to callers that need endpoints
     * without a wrapper.
     */
    protected final Api mRoomService = ApiServiceFactory.create(Api.class);

    public static final int Type_Mute = 1;          // 禁言
    public static final int Type_Black = 2;         // 黑名单
    public static final int Type_setManager = 3;    // 设置管理员
    public static final int Type_Delmanager = 4;    // 取消管理员


    /**
     * 获取普通成员信息
     *
     * @param limit 获取的个数
     * @return result: List<ChatRoomMember> 用户资料
     */
    @Override
    public Single<List<ChatRoomMember>> queryNormalList(int limit) {
        // Passes 0 as the time marker and limit as the page size, so at most limit normal members
        // come back in a single SDK request.
        return fetchRoomMembers(MemberQueryType.NORMAL, 0, limit);
    }

    @Override
    public Single<List<ChatRoomMember>> queryOnlineList(int limit) {
        // Same single-page query as queryNormalList, but with the ONLINE_NORMAL member type so
        // only members the SDK reports as online are returned.
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0, limit);
    }

    /**
     * 查询游客
     *
     * @param sortType 获取的个数
     * @return list
     */
    @Override
    public Single<List<ChatRoomMember>> queryGuestList(int sortType) {
        // The sortType value is forwarded as the member limit, and the time marker is fixed at 0.
        return queryGuestList(sortType, 0);
    }

    /**
     * 查询游客
     *
     * @param sortType  获取的个数
     * @param onlineNum 查询的起始时间
     * @return list
     */
    @Override
    public Single<List<ChatRoomMember>> queryGuestList(int sortType, long onlineNum) {
            // Argument order is swapped on the way down: onlineNum becomes the SDK time marker and
            // sortType becomes the limit.
            return fetchRoomMembers(MemberQueryType.GUEST, onlineNum, sortType);

    }

    /**
     * Shared SDK query used by the normal, online and guest lists. The current room is read when
     * this method is called, not when the Single is subscribed, so a later subscription still
     * queries the room that was current at call time. Each subscription issues one
     * fetchRoomMembers request and emits its list once.
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembers(MemberQueryType memberType,
                                                       long time, int limit) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            // Failing before Single.create means no SDK request is made when no room is set, and
            // the error reaches the subscriber as a normal Single error.
            return Single.error(new ErrorThrowable(String.valueOf(50012)));
        }
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .fetchRoomMembers(String.valueOf(roomInfo.getRoomId()), memberType, time, limit)
                        .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> chatRoomMembers) {
                                emitter.onSuccess(chatRoomMembers);
                            }

                            @Override
                            public void onFailed(int code) {
                                // The SDK failure code is carried only as the Throwable message,
                                // so a subscriber that needs the number has to parse it from the
                                // message text.
                                emitter.onError(new Throwable(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取所有的管理员
     *
     * @param limit 未使用
     * @return result: List<ChatRoomMember> 用户资料
     */
    @Override
    public Single<List<ChatRoomMember>> queryManagerList(int limit) {
        // The limit is not used; the manager list comes from the HTTP service rather than the SDK.
        return queryServerManagerList();
    }

    /**
     * 忽略 targetUid 和 type，roomUid 作为目标用户 uid 传给下面的重载
     */
    public Single<noticeAfterOperationResult> noticeAfterOperation(int duration, long targetUid, long roomUid, int role,int type, final NetCallback callBack) {
        // The raw NetCallback is passed to a parameter typed
        // NetCallback<noticeAfterOperationResult>, which the compiler accepts only as an unchecked
        // conversion.
        return noticeAfterOperation(duration, roomUid, role, callBack);
    }

    /**
     * 通过public api 获取管理员
     */
    public Single<List<ChatRoomMember>> queryServerManagerList() {
        // Flags are positional (blackList, creator, manager, mute), so only the manager filter is
        // switched on here.
        return  queryServerMemberList(false,false,true,false);

    }

    /**
     * 禁言，解禁言,设置黑名单,管理员,取消黑名单，取消管理员
     *
     * @param role    操作类型
     * @return
     */
    public Single<noticeAfterOperationResult> noticeAfterOperation(int duration, long targetUid, int role, final NetCallback<noticeAfterOperationResult> callBack) {
        // The role value fills the request's type field, the room uid comes from the current room
        // and the operator is the logged-in uid. callBack is invoked inside map, so it fires only
        // when the Single is subscribed and succeeds; errors go only to the Single's error path
        // and never reach callBack, and callBack must be non-null or a success turns into an
        // error.
        return mRoomService.noticeAfterOperation(duration, AvRoomDataManager.get().getRoomUid(), targetUid, role,AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
                .compose(RxHelper.handleSchedulers())
                .map(noticeAfterOperationResult -> {
                    callBack.onSuccess(noticeAfterOperationResult);
                    return noticeAfterOperationResult;
                });
    }

    /**
     * Converts the server's role-filtered member records into SDK ChatRoomMember objects so server
     * lists can be shown like SDK lists. Account, nick, avatar and online flag are copied field by
     * field, and the text type is mapped to a MemberType; each record's type must be non-null
     * because equals is called on it.
     */
    public Single<List<ChatRoomMember>> queryServerMemberList(Boolean blackList,Boolean creator,Boolean manager,Boolean mute) {
        return mRoomService.getMembersByRole(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), blackList,creator,manager, mute, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .compose(RxHelper.handleSchedulers())
                .map(nimMembersInfos -> {
                    // If the server returns no entries, an empty list is returned.
                    List<ChatRoomMember> chatRoomMemberList = new ArrayList<>();
                    if (!ListUtils.isEmpty(nimMembersInfos)) {
                        chatRoomMemberList = new ArrayList<>();
                        for (NimMembersInfo nimMembersInfo : nimMembersInfos) {
                            ChatRoomMember chatRoomMember = new ChatRoomMember();
                            chatRoomMember.setAccount(nimMembersInfo.getAccid());
                            chatRoomMember.setNick(nimMembersInfo.getNick());
                            chatRoomMember.setAvatar(nimMembersInfo.getAvator());
                            chatRoomMember.setOnline(nimMembersInfo.isOnlineStat());
                            // Mapping by example: "CREATOR" becomes MemberType.CREATOR, "MANAGER"
                            // becomes MemberType.ADMIN, "LIMITED" becomes MemberType.LIMITED, and
                            // any other string leaves the member type at whatever a new
                            // ChatRoomMember holds by default.
                            if(nimMembersInfo.getType().equals("CREATOR") || nimMembersInfo.getType().equals("MANAGER")){
                                chatRoomMember.setMemberType(nimMembersInfo.getType().equals("CREATOR") ? MemberType.CREATOR : MemberType.ADMIN);
                            }else if(nimMembersInfo.getType().equals("LIMITED")){
                                chatRoomMember.setMemberType(MemberType.LIMITED);
                            }
                            chatRoomMemberList.add(chatRoomMember);
                        }
                    }
                    return chatRoomMemberList;
                });

    }


    /**
     * 查询黑名单列表
     *
     * @return result: List<ChatRoomMember> 在黑名单中的成员
     */
    @Override
    public Single<List<ChatRoomMember>> queryBlackList(int limit) {
        // Builds the black list from one page of normal members, keeping only entries the SDK
        // flags with isInBlackList, so the result never exceeds limit and may miss blacklisted
        // members outside that page.
        return queryNormalList(limit).map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
            @Override
            public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                List<ChatRoomMember> chatRoomMemberList = null;
                if (!ListUtils.isEmpty(chatRoomMembers)) {
                    chatRoomMemberList = new ArrayList<>();
                    for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                        if (chatRoomMember.isInBlackList()) {
                            chatRoomMemberList.add(chatRoomMember);
                        }
                    }
                }
                return chatRoomMemberList;
            }
        });

    }

    /**
     * The limit is not used. The server is asked for the black list only, each record's accid is
     * collected in server order, and the uid list is then resolved to full UserInfo objects
     * through UserModel, so the result depends on a second lookup after the role query.
     */
    public Single<List<UserInfo>> queryServerBlackList(int limit) {
        return mRoomService.getMembersByRole(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), true,false,false, false,AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<List<NimMembersInfo>, SingleSource<List<UserInfo>>>() {
                    @Override
                    public SingleSource<List<UserInfo>> apply(List<NimMembersInfo> nimMembersInfos) throws Exception {
                        List<String> uids = new ArrayList<>();
                        for (NimMembersInfo nimMembersInfo : nimMembersInfos) {
                            uids.add(nimMembersInfo.getAccid());
                        }
                        return UserModel.get().loadUserInfoByUids(uids);
                    }
                });
    }

    /**
     * 禁言
     *
     * @param roomId   房间id
     * @param userId   用户在房间内account
     * @param mark     true禁言 false解禁
     */
    @Override
    public void markMuteList(long roomId, String userId, boolean mark,
                             NetCallback<ChatRoomMember> callBack) {
        // Mute, manager and black-list changes all pass the numeric room id as a string and
        // delegate to IMNetEaseManager, which reports through the given NetCallback.
        IMNetEaseManager.get().markChatRoomMutedList(String.valueOf(roomId), userId, mark, callBack);
    }

    /**
     * 设置管理员
     *
     * @param roomId   房间id
     * @param userId   用户在房间内account
     * @param mark     true管理员 false解除管理员
     */
    @Override
    public void markManagerList(long roomId, String userId, boolean mark,
                                NetCallback<ChatRoomMember> callBack) {
        IMNetEaseManager.get().markManagerListBySdk(String.valueOf(roomId), userId, mark, callBack);
    }

    /**
     * 拉黑/取消拉黑
     *
     * @param roomId   房间id
     * @param userId   用户在房间内account
     * @param mark     true拉黑 false解除拉黑
     */
    @Override
    public void markBlackList(long roomId, String userId, boolean mark,
                              NetCallback<ChatRoomMember> callBack) {
        IMNetEaseManager.get().markBlackListBySdk(String.valueOf(roomId), userId, mark, callBack);
    }

    /**
     * 直播间用户拉黑
     *
     * @param account 拉黑的用户
     * @param mark    mark true拉黑 false 解除拉黑
     * @return y
     */
    @Override
    public Single<ChatRoomMember> markMemberBlack(final String account, final boolean mark) {
        // Same room snapshot and bridging pattern as fetchRoomMembers: the room is read at call
        // time, a missing room fails at once with the same code, and each subscription issues one
        // markChatRoomBlackList request for the account in that room.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable(String.valueOf(50012)));
        }

        return Single.create(new SingleOnSubscribe<ChatRoomMember>() {
            @Override
            public void subscribe(SingleEmitter<ChatRoomMember> emitter) throws Exception {
                NIMClient.getService(ChatRoomService.class)
                        .markChatRoomBlackList(mark, new MemberOption(String.valueOf(roomInfo.getRoomId()), account))
                        .setCallback(new RequestCallback<ChatRoomMember>() {
                            @Override
                            public void onSuccess(ChatRoomMember param) {
                                // On success the SDK returns the updated member, which is emitted
                                // as the Single's value.
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new Throwable(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Wraps the current room in a Single so subclasses can start a chain with it; the room is read
     * when this method runs and a missing room yields the same error as the other room-dependent
     * methods.
     */
    protected Single<RoomInfo> checkRoomInfoNull() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable(String.valueOf(50012)));
        }
        return Single.just(roomInfo);
    }

    /**
     * 增加房间热度值
     */
    public Single<ServiceResult<String>> calculateHotValue(int type) {
        // Only the scheduler transformer is applied, so callers receive the raw ServiceResult and
        // must check its code themselves.
        return mRoomService.calculateHotValue(type)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 邀请上麦
     *
     * @param accountId  被邀请人account
     * @param micPostion 要上的麦位号
     * @return ChatRoomMessage
     */
    @Override
    public Single<ChatRoomMessage> inviteMicroPhone(long accountId, final int micPostion) {
        // Delegates entirely to IMNetEaseManager; micPostion is passed through without range
        // checks.
        return IMNetEaseManager.get().inviteMicroPhoneBySdk(accountId, micPostion);
    }

    /**
     * 上麦
     *
     * @param micPosition 要上的麦位号
     * @param account     上麦人的account
     * @param roomId      房间id
     * @param isMark      是否是管理员指定上麦，即着是true为管理员操作上麦，否则为自己上麦
     */
    @Override
    public void upMicroPhone(final int micPosition, final String account, final String roomId,
                             boolean isMark, final NetCallback<String> callBack) {

        // 麦位号只在 -1 到 8 之间有效
        if (micPosition < -1 || micPosition > 8) {
            // Every early return here, and every refusal further down, ends without calling
            // callBack, so callers get no signal when the request is ignored.
            return;
        }
        // Without a queue entry for the position there is no lock or occupancy information, so the
        // request is dropped, and this holds for position 8 too.
        final RoomQueueInfo queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition);
        if (queueInfo == null) {
            return;
        }
        final ChatRoomMember mChatRoomMember = queueInfo.mChatRoomMember;
        final RoomMicInfo roomMicInfo = queueInfo.mRoomMicInfo;
        // roomMicLock means "may take this seat", not "is locked". With an unlocked seat it is
        // true only when the seat is empty; with a locked seat it is true only when the account is
        // owner or admin or isMark is set and the seat is empty; otherwise false. Example: seat 3
        // locked, an ordinary account, isMark false gives false, so nothing is sent.
        boolean roomMicLock = true;
        if (roomMicInfo == null) {
            roomMicLock = false;
        } else {
            if (!roomMicInfo.isMicLock()) {
                roomMicLock = mChatRoomMember == null;
            } else if (AvRoomDataManager.get().isRoomOwner(account)
                    || AvRoomDataManager.get().isRoomAdmin(account)
                    || isMark) {
                if (mChatRoomMember == null) {
                    roomMicLock = true;
                } else {
                    roomMicLock = false;
                }
            } else {
                roomMicLock = false;
            }
        }
        // 8号麦位不受锁麦和占用的限制
        if ((roomMicInfo != null && roomMicLock) || micPosition == 8) {
            // account only takes part in the owner/admin check; the entry written to the queue is
            // always the cached logged-in user, and nothing happens when that cache is empty.
            final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo != null) {
                // When the user already holds a seat, the old seat is released first and the new
                // entry is written only after the release succeeds; if the release fails, the user
                // is not placed and callBack gets code -1.
                if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {// 已经在麦上
                    downMicroPhone(AvRoomDataManager.get().getMicPosition(userInfo.getUid()), new NetCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            updateQueueEx(micPosition, roomId, callBack, userInfo);
                        }

                        @Override
                        public void onFail(int i, String error) {
                            if (callBack != null) {
                                callBack.onFail(-1, "上麦导致下麦失败");
                            }
                        }
                    });
                } else {
                    // A user not yet on the mic is written straight into the requested position.
                    updateQueueEx(micPosition, roomId, callBack, userInfo);
                }
            }
        }
    }

    /**
     * 下麦
     *
     * @param micPostion 要下的麦位号
     */
    @Override
    public void downMicroPhone(int micPostion, NetCallback<String> callBack) {
        // Delegates to IMNetEaseManager, which reports the result through callBack.
        IMNetEaseManager.get().downMicroPhoneBySdk(micPostion, callBack);
    }

    @Override
    public void jumpMicroPhone(int micPosition, String account, String roomId,
                               boolean isMark, final NetCallback<String> callBack) {
        // Same seat check as upMicroPhone, but without the -1 to 8 range check; a position with no
        // queue entry returns silently. The difference is the move step: a seated user is moved
        // with jumpMicroPhoneBySdk instead of a separate down-mic call.
        final RoomQueueInfo queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition);
        if (queueInfo == null) {
            return;
        }
        final ChatRoomMember mChatRoomMember = queueInfo.mChatRoomMember;
        final RoomMicInfo roomMicInfo = queueInfo.mRoomMicInfo;
        boolean roomMicLock = true;
        if (roomMicInfo == null) {
            roomMicLock = false;
        } else {
            if (!roomMicInfo.isMicLock()) {
                roomMicLock = mChatRoomMember == null;
            } else if (AvRoomDataManager.get().isRoomOwner(account)
                    || AvRoomDataManager.get().isRoomAdmin(account)
                    || isMark) {
                if (mChatRoomMember == null) {
                    roomMicLock = true;
                } else {
                    roomMicLock = false;
                }
            } else {
                roomMicLock = false;
            }
        }

        if ((roomMicInfo != null && roomMicLock) || micPosition == 8) {
            final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo != null) {
                if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {// 已经在麦上
                    // micTo holds the user's current position; it is passed after the requested
                    // position, and the queue entry is written only when the SDK reports success.
                    final int micTo = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
                    IMNetEaseManager.get().jumpMicroPhoneBySdk(micPosition, micTo, new NetCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            updateQueueEx(micPosition, roomId, callBack, userInfo);
                        }

                        @Override
                        public void onFail(int i, String error) {
                            if (callBack != null) {
                                callBack.onFail(-1, "上麦导致下麦失败");
                            }
                        }
                    });
                } else {
                    updateQueueEx(micPosition, roomId, callBack, userInfo);
                }
            }
        }
    }

    /**
     * Writes the user's seat into the chat room queue: the key is the position as a string and the
     * value is a JSON object with uid, nick, avatar and gender. Example: position 2 for uid 1001
     * writes key "2" with a value whose uid field is "1001". Each outcome is logged and then
     * reported to callBack, which may be null.
     */
    protected void updateQueueEx(int micPosition, String roomId, final NetCallback<String> callBack,
                                 final UserInfo userInfo) {
        JSONObject jsonObject = new JSONObject();
        // The uid is stored as a string, so readers of the queue value see it as text rather than
        // a number.
        jsonObject.put("uid", String.valueOf(userInfo.getUid()));
        jsonObject.put("nick", userInfo.getNick());
        jsonObject.put("avatar", userInfo.getAvatar());
        jsonObject.put("gender", userInfo.getGender());

        NIMChatRoomSDK.getChatRoomService()
                .updateQueueEx(roomId, String.valueOf(micPosition), jsonObject.toJSONString(), true)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogUtils.log(TAG, "updateQueueEx: onSuccess");
                        if (callBack != null) {
                            callBack.onSuccess("上麦成功");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.log(TAG, "updateQueueEx: onFailed");
                        if (callBack != null) {
                            callBack.onFail(-1, "上麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.log(TAG, "updateQueueEx: throwable=" + exception);
                        if (callBack != null) {
                            callBack.onFail(-1, "上麦异常");
                        }
                    }
                });
    }

    @Override
    public Observable<List<Entry<String, String>>> queryRoomMicInfo(final String roomId) {
        return Observable.create(new ObservableOnSubscribe<List<Entry<String, String>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Entry<String, String>>> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .fetchQueue(roomId)
                        .setCallback(new RequestCallback<List<Entry<String, String>>>() {
                            @Override
                            public void onSuccess(List<Entry<String, String>> result) {
                                emitter.onNext(result);
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new Throwable(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    @Override
    public Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(final long roomId) {
        return Observable.create(new ObservableOnSubscribe<ChatRoomInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ChatRoomInfo> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService().fetchRoomInfo(String.valueOf(roomId))
                        .setCallback(new RequestCallback<ChatRoomInfo>() {
                            @Override
                            public void onSuccess(ChatRoomInfo param) {
                                emitter.onNext(param);
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                // Unlike the other SDK bridges, the failure message is prefixed
                                // with "错误码:" before the code, so code parsing written for the
                                // other methods will not match here.
                                emitter.onError(new Throwable("错误码:" + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    @Override
    public Single<RoomResult> openRoom(long uid, int type, String title, String desc, String roomPwd, String rewardId) {
        // 默认房间标题xxx的房间
        String roomTitle = title;
        //如果这个房间名是空的，从缓存基础信息里拿个名字拿来用
        if (TextUtils.isEmpty(roomTitle)) {
            // Title fallback example: an empty title with a cached nick "Ann" becomes "Ann的房间";
            // with no cached user it becomes "房间".
            UserInfo storeUserInfo = UserModel.get().getCacheUserInfoByUid(uid);
            if (storeUserInfo != null) {
                roomTitle = storeUserInfo.getNick() + "的房间";
            } else {
                roomTitle = "房间";
            }
        }
        return mRoomService.openRoom(uid, AuthModel.get().getTicket(), roomPwd, type, roomTitle, desc, "", rewardId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 停屏或者开屏
     */
    @Override
    public Single<RoomInfo> closeScreen(long uid, final boolean isCloseScreen) {
        // The uid parameter is sent as the roomId query value, while the operator is always the
        // logged-in uid; handleBeanData extracts the RoomInfo from the response.
        return mRoomService.closeScreen(uid, AuthModel.get().getCurrentUid(), isCloseScreen, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 清屏模式
     */
    public Single<RoomInfo> clearScreen(long uid) {
        // As in closeScreen, the uid argument is the room id and the logged-in user is the
        // operator.
        return mRoomService.clearScreen(uid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 开始倒计时
     */
    @Override
    public Single<String> startCountdown(int second) {
        // The logged-in user is both operator and target, and the seat position is looked up for
        // that user, so the countdown always runs on the caller's own seat.
        return mRoomService.startCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getCurrentUid(), UserUtils.getCurrentUid(), AvRoomDataManager.get().getMicPosition(UserUtils.getCurrentUid()), second, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> stopCountdown() {
        // Mirrors startCountdown without a duration, so it stops the countdown on the caller's own
        // seat.
        return mRoomService.stopCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getCurrentUid(), UserUtils.getCurrentUid(), AvRoomDataManager.get().getMicPosition(UserUtils.getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 房间收藏
     *
     * @param roomUid 房间uid
     */
    public Single<String> starRoom(long roomUid) {
        // The logged-in uid and ticket are added here, so callers supply only the room.
        return mRoomService.starRoom(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 取消房间收藏
     *
     * @param roomUid 房间uid
     */
    public Single<String> removeStarRoom(String roomUid) {
        // Takes the room uid as a String and stringifies the logged-in uid, matching the String
        // fields of the remove endpoint.
        return mRoomService.removeStarRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * 分享房间到动态
     */
    public Single<String> shareRoomToHome(String text) {
        // Uses the toast variant of the result transformer, and the room always comes from the
        // current room.
        return mRoomService.shareRoomToHome(AvRoomDataManager.get().getRoomUid(), text).compose(RxHelper.singleMainResultToast());
    }

    /**
     * 判断用分是否为vip
     */
    public Single<IsVipInfo> isVip() {
        // Checks the logged-in user against the current room; only the result is unwrapped.
        return mRoomService.isVip(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * 游戏报名
     */
    public Single<String> signUp(long flag) {
        // The long flag argument fills the targetUid form field, while the field named flag is
        // always sent as 0.
        return mRoomService.signUp(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 0, flag).compose(RxHelper.singleMainResult());
    }

    /**
     * 关闭或者开启打赏弹窗
     */
    public Single<String> closeOrOpenRedDialog() {
        // The request needs the current room, so a missing room fails before any HTTP call.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Single.error(new Throwable("房间信息为空"));
        }
        // Sends 0 when isCloseServerRedPacketNotice is true and 1 otherwise, so the value follows
        // the state stored in AvRoomDataManager at call time.
        return mRoomService.closeOrOpenRedDialog(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                AvRoomDataManager.get().isCloseServerRedPacketNotice() ? 0 : 1)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取房间送礼最多的用户
     */
    public Single<UserInfo> getRoomTopSender(long uid) {
        // The uid argument is sent as the roomUid query value.
        return mRoomService.getRoomTopSender(uid).compose(RxHelper.singleMainResult());
    }

    /**
     * Exposes the shared Retrofit proxy so callers can reach endpoints that have no wrapper method
     * here.
     */
    public Api getmRoomService() {
        return mRoomService;
    }

    /**
     * 房间相关接口
     */
    public interface Api {

        //购买守护勋章
        @POST("room/radio/guardianMedal/buy")
        @FormUrlEncoded
        Single<ServiceResult<String>> buyGuardianMeal(@Field("goldNum") int goldNum, @Field("guardianMedalId") int guardianMedalId
                , @Field("guardianUid") String guardianUid, @Field("pub_ticket") String pubTicket, @Field("roomUid") long roomUid
                , @Field("uid") long uid);

        //计算热度值
        @GET("/room/calculateHotValue")
        Single<ServiceResult<String>> calculateHotValue(@Query("value") int value);
        /**
         * 校验房间密码
         */
        @POST("room/passwd/check")
        @FormUrlEncoded
        Single<ServiceResult<String>> checkRoomPwd(@Field("roomUid") long roomId
                , @Field("uid") long uid
                , @Field("ticket") String ticket
                , @Field("roomPwd") String roomPwd);

        /**
         * 清屏模式
         *
         * @param roomUid 房间id
         * @param uid     操作人uid
         * @param ticket  登录信令
         */
        @POST("room/cleanScreen")
        Single<ServiceResult<RoomInfo>> clearScreen(@Query("roomId") long roomUid, @Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 开启或者关闭打赏的弹窗
         */
        @POST("/room/isClose/redPacketNotice")
        @FormUrlEncoded
        Single<ServiceResult<String>> closeOrOpenRedDialog(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket,
                                                      @Field("flag") int flag);

        /**
         * 停屏或者开屏
         *
         * @param isCloseScreen 是否关闭
         * @param uid           操作人uid
         * @param ticket        登录信令
         */
        @POST("room/setCloseScreen")
        Single<ServiceResult<RoomInfo>> closeScreen(@Query("roomId") long roomUid, @Query("uid") long uid, @Query("isCloseScreen") boolean isCloseScreen, @Query("ticket") String ticket);

        /**
         * 房间活动弹窗
         */
        @GET("activity/query")
        Observable<ServiceResult<List<ActionDialogInfo>>> getActionDialog(@Query("type") String type);

        /**
         * Paths starting with "/" resolve from the host root in Retrofit, while paths without it
         * resolve against the base URL's path, so the two styles differ if the base URL has a
         * path.
         */
        @GET("/room/radio/guardianMedal")
        Single<ServiceResult<List<GuardianMedal>>> getGuardianMedalList();

        /**
         * Uses the pub_ticket name for the credential, unlike most endpoints here, which send
         * ticket.
         */
        @GET("/room/radio/guardianMedal/mine")
        Single<ServiceResult<List<MineGuardianMedal>>> getGuardianMedalMine(@Query("uid")long uid, @Query("pub_ticket") String pubTicket);

        /**
         * guardianUid is placed into the URL path, and the requesting uid and paging values go in
         * the query string.
         */
        @GET("/room/radio/guardianMedal/{guardianUid}")
        Single<ServiceResult<GuardianMedalRank>> getGuardianMedalRankList(@Path("guardianUid") String guardianUid, @Query("uid") String  uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * 按角色查询房间成员
         */
        @GET("/room/queryMembersByRole")
        Single<ServiceResult<List<NimMembersInfo>>> getMembersByRole(@Query("uid") long uid,@Query("roomUid") long uid2, @Query("blacklist") Boolean blackList,
                                                                @Query("creator") Boolean creator, @Query("manager") Boolean manager, @Query("mute") Boolean mute, @Query("ticket") String ticket);

        /**
         * Returns the mic list as plain strings with no parameters.
         */
        @GET("/room/mic/list")
        Single<ServiceResult<List<String>>> getRadioMicInfo();


        /**
         * 获取用户关联的房间
         *
         * @param uid 操作人uid
         */
        @GET("/userroom/get")
        Single<RoomResult> getUserRoom(@Query("uid") String uid);

        /**
         * 获取房间信息
         *
         * @param uid     操作人uid
         * @param roomUid 房间uid
         */
        @GET("/room/get")
        Single<RoomResult> getRoomInfo(@Query("uid") String uid, @Query("roomUid") String roomUid);

        /**
         * A POST that carries its only argument in the query string rather than a form body.
         */
        @POST("/room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> getRoomTagList(@Query("ticket") String ticket);

        /**
         * 获取房间内的用户信息
         *
         * @param uid         登录用户uid
         * @param characterId 目标用户uid
         * @param roomUid     房间uid
         */
        @GET("room/user/get")
        Single<ServiceResult<UserInfo>> getRoomUserInfo(@Query("uid") String uid, @Query("targetUid") String characterId, @Query("roomUid") String roomUid);

        /**
         * Backs isVip; the result is unwrapped by the caller's transformer.
         */
        @GET("room/dating/isVip")
        Single<ServiceResult<IsVipInfo>> isVip(@Query("uid") long uid, @Query("roomUid") long roomUid, @Query("ticket") String ticket);

        /**
         * 打开房间
         *
         * @param uid       操作人uid 房主uid
         * @param ticket    登录信令
         * @param roomPwd
         * @param type      房间类型
         * @param title     房间标题
         * @param desc      房间描述
         * @param backPic   背景配图
         * @param rewardId
         * @return
         */
        @POST("room/open")
        @FormUrlEncoded
        Single<RoomResult> openRoom(@Field("uid") long uid
                , @Field("ticket") String ticket
                , @Field("roomPwd") String roomPwd
                , @Field("type") int type
                , @Field("title") String title
                , @Field("roomDesc") String desc
                , @Field("backPic") String backPic
                , @Field("rewardId") String rewardId);

        /**
         * The quit endpoints return Observable rather than Single, so callers consume them as
         * streams that emit once.
         */
        @FormUrlEncoded
        @POST("userroom/out")
        Observable<ServiceResult<String>> quitUserRoom(@Field("uid") String uid, @Field("ticket") String ticket, @Field("roomUid") String roomUid);

        /**
         * The V2 quit takes a numeric room uid and puts the ticket last, so arguments cannot be
         * passed in the same order as quitUserRoom.
         */
        @FormUrlEncoded
        @POST("userroom/outV2")
        Observable<ServiceResult<String>> quitUserRoomV2(@Field("uid") String uid, @Field("roomUid") long roomUid, @Field("ticket") String ticket);

        /**
         * Sends only the user and ticket; no room id is sent.
         */
        @FormUrlEncoded
        @POST("room/close")
        Observable<ServiceResult<String>> quiteRoomForOurService(@Field("uid") String uid, @Field("ticket") String ticket);

        /**
         * Backs removeStarRoom; the room uid is a string here, while starRoom sends a long.
         */
        @FormUrlEncoded
        @POST("/user/favorite/room/remove")
        Single<ServiceResult<String>> removeStarRoom(@Field("roomUid") String roomUid, @Field("uid") String uid, @Field("ticket") String ticket);

        /**
         * A POST with every value in the query string and no form body; noticeAfterOperation
         * passes the role as type and the logged-in uid as uid.
         */
        @POST("/room/noticeAfterOperation")
        Single<ServiceResult<noticeAfterOperationResult>> noticeAfterOperation(@Query("duration") int duration, @Query("roomUid") long roomUid, @Query("targetUid") long targetUid, @Query("type") int type,
                                                                          @Query("uid") long uid);

        /**
         * A form-encoded variant of the same operation with a relative path, no duration and a
         * String result, so it is not interchangeable with the query-string version above.
         */
        @FormUrlEncoded
        @POST("room/noticeAfterOperation")
        Single<ServiceResult<String>> roomNoticeAfterOperation(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("targetUid") long targetUid, @Field("type") int type);

        /**
         * 上报统计数据
         *
         * @return
         */
        @POST("basicusers/record")
        @FormUrlEncoded
        Single<ServiceResult<Object>> sendStatisticToService(@FieldMap Map<String, String> map);

        /**
         * 分享房间到动态
         */
        @POST("room/personal/push")
        @FormUrlEncoded
        Single<ServiceResult<String>> shareRoomToHome(@Field("roomUid") long roomUid, @Field("text") String textFormat);

        /**
         * 房间用户最富
         */
        @GET("room/richest")
        Single<ServiceResult<UserInfo>> roomRichest(@Query("roomUid") long roomUid);

        /**
         * 获取房间送礼最多的用户
         *
         * @param roomUid 房间uid
         */
        @GET("/room/top/sender")
        Single<ServiceResult<UserInfo>> getRoomTopSender(@Query("roomUid") long roomUid);

        /**
         * 搜索房间
         *
         * @param key      搜索关键字
         * @param pageNum
         * @param pageSize
         */
        @GET("search/room")
        Single<ServiceResult<List<UserInfo>>> roomSearch(@Query("key") String key, @Query("pageNum") int pageNum
                , @Query("pageSize") int pageSize);

        /**
         * Posts the statistics as query parameters to a root path, while sendStatisticToService
         * posts a form map to a relative path.
         */
        @POST("/basicusers/record")
        Single<RoomResult> roomStatistics(@Query("uid") String uid, @Query("roomUid") String roomUid, @Query("ticket") String ticket);

        /**
         * Backs signUp, where the field named flag gets 0 and targetUid gets the caller's flag
         * value.
         */
        @FormUrlEncoded
        @POST("/room/dating/signup")
        Single<ServiceResult<String>> signUp(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket
                , @Field("flag") int flag, @Field("targetUid") long targetUid);

        /**
         * 房间收藏
         *
         * @param roomUid 房间uid
         */
        @FormUrlEncoded
        @POST("user/favorite/room/add")
        Single<ServiceResult<String>> starRoom(@Field("roomUid") long roomUid
                , @Field("uid") long uid, @Field("ticket") String ticket);

        /**
         * Backs startCountdown; seconds is the duration and position is the caller's seat.
         */
        @FormUrlEncoded
        @POST("room/mic/countdown/start")
        Single<ServiceResult<String>> startCountdown(@Field("roomUid") long roomId
                , @Field("uid") long uid
                , @Field("targetUid") long targetUid
                , @Field("position") int position
                , @Field("seconds") int seconds
                , @Field("ticket") String ticket);

        /**
         * Same fields as the start endpoint minus the duration.
         */
        @FormUrlEncoded
        @POST("room/mic/countdown/stop")
        Single<ServiceResult<String>> stopCountdown(@Field("roomUid") long roomId
                , @Field("uid") long uid
                , @Field("targetUid") long targetUid
                , @Field("position") int position
                , @Field("ticket") String ticket);

        /**
         * 管理员修改房间信息
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("roomUid") long roomUid
                , @Field("title") String title
                , @Field("roomDesc") String desc
                , @Field("roomPwd") String pwd
                , @Field("roomTag") String roomTag
                , @Field("tagId") int tagId
                , @Field("uid") long uid
                , @Field("ticket") String ticket
                , @Field("hasAnimationEffect") boolean hasAnimationEffect
                , @Field("audioQuality") int audioQuality);

        /**
         * Carries the same fields as updateByAdmin except roomUid, so it names no room explicitly.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("title") String title
                , @Field("roomDesc") String desc
                , @Field("roomPwd") String pwd
                , @Field("roomTag") String roomTag
                , @Field("tagId") int tagId
                , @Field("uid") long uid
                , @Field("ticket") String ticket
                , @Field("hasAnimationEffect") boolean hasAnimationEffect
                , @Field("audioQuality") int audioQuality);

        /**
         * 用户进入房间
         * @param uid
         * @param ticket
         * @param roomUid
         * @param source    进入房间的来源
         * @return
         */
        @FormUrlEncoded
        @POST("/userroom/in")
        Single<ServiceResult<RoomInInfo>> userRoomIn(@Field("uid") String uid
                , @Field("ticket") String ticket
                , @Field("roomUid") String roomUid
                , @Field("source") int source);
        /**
         * 用户进入房间
         * @param uid
         * @param ticket
         * @param roomUid
         * @return
         */
        @FormUrlEncoded
        @POST("userroom/inV2")
        Single<ServiceResult<RoomInfo>> userRoomInV2(@Field("uid") String uid
                , @Field("ticket") String ticket
                , @Field("roomUid") String roomUid);
        /**
         * 直播间踢除用户
         * @param roomUid
         * @param uid
         * @param micUid
         * @param micPostion  麦位
         * @param duration  时长
         * @return
         */
        @FormUrlEncoded
        @POST("userroom/kick")
        Single<ServiceResult<String>> userRoomKick(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("micUid") long micUid
                , @Field("position") int micPostion, @Field("duration") long duration);

    }

}
