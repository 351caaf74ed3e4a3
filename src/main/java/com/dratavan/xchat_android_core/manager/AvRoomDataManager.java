/*
 * Holds the process-wide state of the voice chat room the user is in: the current room info,
 * member lists by role, the mic seat map keyed by seat number, rank markers, and a capped list of
 * chat messages. One instance is created lazily through a holder class. Its constructor subscribes
 * to the IM message and event streams, so incoming messages land in the list and are re-emitted
 * through a PublishProcessor for UI subscribers. Other classes read and write the public fields
 * and lists directly, then call the query methods to learn who is owner, admin, seated where, or
 * top-ranked by gift value. On leaving a room, release() must run: it leaves the RTC channel,
 * wipes room and member state, and reseeds the message list.
 */
package com.dratavan.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vallatec.live.bean.ChatRoomMemberEx;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public final class AvRoomDataManager {

    /**
     * Sentinel for "not on a seat". It equals the value that getMicPosition and the
     * findFreePosition methods return when nothing matches, so callers can compare against this
     * constant.
     */
    public static final int POSITON_NOT_ON_MIC = Integer.MIN_VALUE;
    /**
     * 已经开始
     */
    public boolean haveStartDragon;

    public String nick;

    public String avatar;

    public int gender;

    public boolean isAttentionRoom;

    public List<String> rankAvatar;

    public List<String> miniWealthRank;

    public UserInfo kryptonRankVo;

    /**
     * Holder idiom: the JVM initializes this class on the first get(), so the single instance is
     * built lazily and only once without explicit locking.
     */
    private static final class Helper {
        private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();
    }

    /**
     * Reset to false by clear(), together with the other per-room flags.
     */
    public boolean isKTV;
    /**
     * Upper bound on chatRoomMessages. After each insert, keepSizeUnderLimit drops the oldest
     * entries until the size is back at 200.
     */
    private static final int MAX_MESSAGE_SIZE = 200;
    /**
     * 聊天室相关
     */
    public ChatRoomMemberEx mOwnerMember = new ChatRoomMemberEx();


    public boolean mIsNeedOpenMic = false;
    public SparseArray<Point> mMicPointMap;
    /**
     * 是否需要礼物特效
     */
    public boolean mIsNeedGiftEffect = true;

    public RoomPkInfo roomPkInfo;
    public PkInfoBean newRoomPkInfo;

    public int pkVoteCount;


    public EnterChatRoomResultData mEnterChatRoomResultData;

    @Nullable
    public RoomInInfo mCurrentRoomInInfo;
    /**
     * 当前房间信息
     */
    @Nullable
    public RoomInfo mCurrentRoomInfo;

    /**
     * Marked volatile so that a write from one thread, such as an IM callback thread, becomes
     * visible to readers on other threads.
     */
    public volatile ChatRoomStatusChangeData chatRoomStatusChangeData;
    /**
     * 房主成员
     */
    public ChatRoomMember mRoomCreateMember;
    /**
     * Lookup source for isRoomAdmin and containsAdminMember. addAdminMember keeps it free of
     * duplicate accounts, and removeManagerMember deletes the first entry with a matching account.
     */
    public List<ChatRoomMember> mRoomManagerList = new ArrayList<>();
    public List<ChatRoomMember> mRoomFixedMemberList = new ArrayList<>();
    /**
     * Every known member of the room. addMember dedupes by account, and getChatRoomMember does a
     * linear search here.
     */
    public List<ChatRoomMember> mRoomAllMemberList = new ArrayList<>();
    /**
     * Seat number to seat state (mic info plus the seated member, or null when the seat is empty).
     * The code treats key -1 as the owner's seat and key 8 as the VIP seat. SparseArray keeps its
     * keys sorted, so valueAt(i) walks the seats in ascending seat order.
     */
    public SparseArray<RoomQueueInfo> mMicQueueMemberMap = new SparseArray<>();
    public List<ChatRoomMember> mRoomNormalMemberList = new ArrayList<>();
    public List<ChatRoomMember> mRoomLimitMemberList = new ArrayList<>();
    /**
     * Seat markers for the rank badges. -2 means none, and clear() restores -2 for all four.
     */
    public int goldPosition = -2;
    public int boygoldPosition = -2;
    public int crownPosition = -2;
    public int shitPosition = -2;
    /**
     * 用户进入房间记录
     */
    public HashMap<String, Long> userEnterRecord;
    /**
     * Scratch map filled by getMemberMapIsGiftWheel. clear() does not empty it, so entries from an
     * earlier room remain until that method writes the same keys again.
     */
    private SparseArray<RoomQueueInfo> memberMap = new SparseArray<>();
    /**
     * Set by other code when the seats have been rearranged. Reset to false by clear().
     */
    public boolean haveSelfChange;//麦位是否动过

    public List<Integer> dragons = new ArrayList<>();

    public static class FreePositionClass {
        public List<Integer> boy = new ArrayList<>();
        public List<Integer> girl = new ArrayList<>();
    }

    //用户的麦上装饰Map Key=用户Uid Value=头上装饰集合
    public HashMap<String, List<Drawable>> mHeadWearMap = new HashMap<>();

    /**
     * 获取消息
     */
    private List<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    /**
     * Hot stream: addChatRoomMessage pushes each accepted message here after storing it.
     * Subscribers only receive messages that arrive after they subscribe; earlier history is read
     * through getChatRoomMessages.
     */
    private PublishProcessor<ChatRoomMessage> chatRoomMsgProcessor = PublishProcessor.create();

    /**
     * 构造方法私有
     */

    private AvRoomDataManager() {
        // clear() later empties this map but never replaces it, so it must be created here.
        userEnterRecord = new HashMap<>();
        // Subscribing in the constructor starts message collection on the first get() call.
        // Because the instance lives for the whole process, these subscriptions are never
        // disposed.
        observerChatRoomMessage();
    }

    /**
     * 获取实例 ,单例模式
     *
     * @return
     */
    public static AvRoomDataManager get() {
        return Helper.INSTANCE;
    }

    /**
     * 离开房间重置数据
     */
    public void release() {
        // Leaves the voice channel first, then drops room and member state, then reseeds the
        // message list with its single first message, and finally clears the gift display.
        RtcEngineManager.get().leaveChannel();
        clear();
        chatRoomDataRelease();
        GiftModel.get().clearGiftShowInRoom();
    }

    /**
     * 房主Uid
     *
     * @return
     */
    public long getRoomUid() {
        // Returns 0 when no room is set, so a caller cannot tell "no room" apart from a room whose
        // owner uid is 0.
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getUid();
    }


    /**
     * 房间id
     *
     * @return
     */
    public long getRoomId() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getRoomId();
    }

    /***************************麦位****************************/

    /**
     * 获取麦位人员
     *
     * @param micPositon 麦位
     * @return
     */
    public RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int micPositon) {
        // Rejects positions that are not below the seat count. Any other position not in the map
        // yields null from SparseArray.get.
        if (micPositon >= mMicQueueMemberMap.size()) return null;
        return mMicQueueMemberMap.get(micPositon);
    }

    /*是否是转盘模式派发礼物*/
    public RoomQueueInfo getRoomQueueMemberInfoByMicPositionIsGiftWheel(int micPositon) {
        if (micPositon >= mMicQueueMemberMap.size()) return null;
        if (micPositon == -1 && getRoomQueueMemberInfoByAccount(mCurrentRoomInfo.getUid() + "").mChatRoomMember == null) {
            if (get().isLeaveMode()) {
                ChatRoomMember member = new ChatRoomMember();
                member.setAccount(get().getRoomUid() + "");
                member.setAvatar(get().avatar);
                member.setNick(get().nick);
                return new RoomQueueInfo(null, member);
            }
            return null;
        }
        return mMicQueueMemberMap.get(micPositon);
    }

    public SparseArray<RoomQueueInfo> getMemberMapIsGiftWheel() {
        // Fills keys -1 through size-2, the same range as a seat map keyed -1..8. append falls
        // back to put when a key is not larger than the last key, so repeated calls overwrite the
        // earlier entries instead of adding duplicates.
        for (int i = -1; i < mMicQueueMemberMap.size() - 1; i++) {
            memberMap.append(i, getRoomQueueMemberInfoByMicPositionIsGiftWheel(i));
        }

        return memberMap;
    }

    /**
     * 获取麦上成员
     *
     * @param account 用户uid
     * @return
     */

    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        if (TextUtils.isEmpty(account))
            return null;
        for (int i = 0, len = mMicQueueMemberMap.size(); i < len; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info.mChatRoomMember != null) {
                if (Objects.equals(info.mChatRoomMember.getAccount(), account)) {
                    return info;
                }
            }
        }
        // Returns an empty info instead of null when no seat holds the account, so callers must
        // test mChatRoomMember. Only an empty account yields null.
        return new RoomQueueInfo(null, null);
    }

    /**
     * 获取麦上成员的位置
     *
     * @param account 用户Uid
     * @return
     */
    public int getRoomQueueMemberPositionByAccount(String account) {
        // The result is the storage index i in ascending key order, not the seat key. Returns -2
        // when no seat holds the account.
        for (int i = 0, len = mMicQueueMemberMap.size(); i < len; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info.mChatRoomMember != null) {
                if (Objects.equals(info.mChatRoomMember.getAccount(), account)) {
                    return i;
                }
            }
        }
        return -2;
    }

    /**
     * 是否在倒计时中
     *
     * @return
     */
    public boolean isStartCountdown() {
        // The lookup never returns null for a non-empty account, so the check that matters is
        // mRoomMicInfo.
        RoomQueueInfo rommQueueInfo = getRoomQueueMemberInfoByAccount(
                UserUtils.getCurrentUid() + ""
        );
        if (rommQueueInfo != null && rommQueueInfo.mRoomMicInfo != null) {
            RoomMicInfo roomMicInfo = rommQueueInfo.mRoomMicInfo;
            // True only when the seat's mic info also names the current user and its expiry time
            // is still later than now. For example, an expiry 5000 ms ahead gives true, and one 1
            // ms behind gives false.
            return roomMicInfo.getUid() == UserUtils.getCurrentUid()
                    && roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() > 0;
        } else {
            return false;
        }
    }

    /**
     * 清空成员
     */
    public void clearMembers() {
        // The owner wrapper object is kept and only its member is detached, so code holding a
        // reference to mOwnerMember keeps a valid object.
        if (mOwnerMember != null) {
            mOwnerMember.setChatRoomMember(null);
        }
        if (mRoomCreateMember != null) {
            mRoomCreateMember = null;
        }

        mRoomAllMemberList.clear();
        mRoomFixedMemberList.clear();
        mRoomManagerList.clear();
        mRoomLimitMemberList.clear();
        mRoomNormalMemberList.clear();
    }


    /**
     * 清空房间信息
     */
    public void clear() {
        // Clears member lists, room info, seats and rank and PK state. Chat messages are not
        // touched here; release() resets them separately.
        clearMembers();

        userEnterRecord.clear();
        if (mEnterChatRoomResultData != null) {
            mEnterChatRoomResultData = null;
        }
        if (mCurrentRoomInfo != null) {
            mCurrentRoomInfo = null;
        }
        GiftValueMrg.get().clearObsever();
        haveSelfChange = false;

        // Seat entries are removed entirely, not just vacated, so the seat map is empty until the
        // next queue sync refills it.
        if (mMicQueueMemberMap != null)
            mMicQueueMemberMap.clear();

        if (mHeadWearMap != null) {
            mHeadWearMap.clear();
        }

        haveStartDragon = false;

        isKTV = false;

        goldPosition = -2;
        boygoldPosition = -2;
        crownPosition = -2;
        shitPosition = -2;
        isAttentionRoom = false;
        rankAvatar = null;
        miniWealthRank = null;
        kryptonRankVo = null;
        roomPkInfo = null;
        newRoomPkInfo = null;
        pkVoteCount = 0;
    }


    /**
     * Applies the extension to every seat whose member has this account, not only the first match.
     */
    public void updateQueueChatRoomMemberExtension(String account, Map<String, Object> extension) {
        if (TextUtils.isEmpty(account))
            return;
        // Looks each value up again by key instead of using valueAt. For a SparseArray the result
        // is the same, because the key came from keyAt(i).
        for (int i = 0, len = mMicQueueMemberMap.size(); i < len; i++) {
            int micMember = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo info = mMicQueueMemberMap.get(micMember);
            if (info != null && info.mChatRoomMember != null && account.equals(info.mChatRoomMember.getAccount())) {
                info.mChatRoomMember.setExtension(extension);
            }
        }
    }


    /**
     * 修改麦相信息
     *
     * @param chatRoomMember
     */
    public void updateQueueChatRoomMemberExtension(ChatRoomMember chatRoomMember) {
        for (int i = 0, len = mMicQueueMemberMap.size(); i < len; i++) {
            int micMember = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo info = mMicQueueMemberMap.get(micMember);
            // The argument check sits inside the loop, so with an empty seat map the method does
            // nothing; with invalid input, it returns on the first pass.
            if (chatRoomMember == null || chatRoomMember.getExtension() == null
                    || TextUtils.isEmpty(chatRoomMember.getAccount()))
                return;
            if (info != null && info.mChatRoomMember != null && chatRoomMember.getAccount().equals(info.mChatRoomMember.getAccount())) {
                info.mChatRoomMember.setExtension(chatRoomMember.getExtension());
            }
        }
    }


    /**
     * 获取聊天室成员
     *
     * @param account 用户uid
     * @return
     */
    public ChatRoomMember getChatRoomMember(String account) {
        // Linear scan by account; returns the first member whose account equals the given one, or
        // null.
        if (!ListUtils.isListEmpty(mRoomAllMemberList)) {
            for (ChatRoomMember member : mRoomAllMemberList) {
                if (Objects.equals(member.getAccount(), account)) {
                    return member;
                }
            }
        }
        return null;
    }

    /**
     * 添加房间内被禁言成员，不存在才添加
     *
     * @param member
     */
    public void addMuteMember(ChatRoomMember member) {
        // Duplicates are judged by account only. If a member with the same account is already
        // present, the existing record stays and the new object is ignored.
        if (member != null) {
            if (!containsMuteMember(member.getAccount())) {
                mRoomLimitMemberList.add(member);
            }
        }
    }

    private boolean containsMuteMember(String uid) {
        for (ChatRoomMember member : mRoomLimitMemberList) {
            if (Objects.equals(member.getAccount(), uid)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 添加房间内管理员，不存在才添加
     *
     * @param member
     */
    public void addAdminMember(ChatRoomMember member) {
        // Same rule as addMuteMember: at most one entry per account in the manager list.
        if (member != null) {
            if (!containsAdminMember(member.getAccount())) {
                mRoomManagerList.add(member);
            }
        }
    }


    /**
     * 判断管理员列表是否包含传入成员
     *
     * @param uid Uid
     * @return
     */
    public boolean containsAdminMember(String uid) {
        for (ChatRoomMember member : mRoomManagerList) {
            if (Objects.equals(member.getAccount(), String.valueOf(uid))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加聊天室成员列表 ，如果不包含再添加
     *
     * @param member
     */
    public void addMember(ChatRoomMember member) {
        // containsMember compares accounts, so a fresh ChatRoomMember object for an account that
        // is already listed is not added.
        if (member != null && !containsMember(member)) {
            mRoomAllMemberList.add(member);
        }
    }


    /**
     * 判断普通用户列表是否包含传入用户
     *
     * @param member
     * @return
     */
    public boolean containsMember(ChatRoomMember member) {
        if (member == null) {
            return false;
        }
        for (ChatRoomMember chatRoomMember : mRoomAllMemberList) {
            if (Objects.equals(chatRoomMember.getAccount(), member.getAccount())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否一开始进入房间或切换房间
     *
     * @param uid
     * @return
     */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long uid) {
        // True when no room is set, or when the target room's owner uid differs from the current
        // one. This is used to tell a re-entry into the same room from entering another room.
        return mCurrentRoomInfo == null || mCurrentRoomInfo.getUid() != uid;
    }

    /**
     * 判断传入工号是否为当前房间的房主
     *
     * @param myGoodNum
     * @return
     */
    public boolean isRoomOwner(String myGoodNum) {
        // Compares the decimal string of the owner uid, so "0123" would not match owner 123.
        return mCurrentRoomInfo != null && Objects.equals(mCurrentRoomInfo.getUid() + "", myGoodNum);

    }

    /**
     * 判断当前用户是否为房间的房主
     *
     * @return
     */
    public boolean isRoomOwner() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == AuthModel.get().getCurrentUid();
    }

    /**
     * 传入uid是否为当前房间房主
     *
     * @param uid
     * @return
     */
    public boolean isRoomOwner(long uid) {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == uid;
    }


    /**
     * 判断传入IM账号是否是当前用户
     *
     * @param account
     * @return
     */
    public boolean isOwner(String account) {
        return Objects.equals(account, String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * 判断传入uid是否是当前用户
     *
     * @param uid
     * @return
     */
    public boolean isOwner(long uid) {
        return uid == AuthModel.get().getCurrentUid();
    }

    /***************************成员获取分类****************************/
    /**
     * 当前用户是否在-1麦位且为房主或管理员
     *
     * @return
     */
    public boolean isBlindAuth() {
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(-1);
        if (roomQueueInfo == null)
            return false;
        if (roomQueueInfo.mChatRoomMember == null)
            return false;
        // The seat -1 account is parsed with Long.valueOf, so it must be numeric. The method
        // requires both that the current user sits on seat -1 and that the user is owner or admin.
        return Long.valueOf(roomQueueInfo.mChatRoomMember.getAccount()) == AuthModel.get().getCurrentUid()
                && (isRoomOwner() || isRoomAdmin());
    }

    /**
     * 取消禁言
     *
     * @param uid
     */
    void removeMuteMember(String uid) {
        // Removes at most the first entry with this account. If the uid is the current user, their
        // own member type is reset to 0 as well.
        if (!ListUtils.isListEmpty(mRoomLimitMemberList) && !TextUtils.isEmpty(uid)) {
            ListIterator<ChatRoomMember> iterator = mRoomLimitMemberList.listIterator();
            while (iterator.hasNext()) {
                if (Objects.equals(iterator.next().getAccount(), uid)) {
                    iterator.remove();
                    break;
                }
            }
            // Runs even when no list entry matched, as long as the list was non-empty and the uid
            // is the current user.
            if (AvRoomDataManager.get().isOwner(uid)) {
                if (mOwnerMember != null) {
                    mOwnerMember.setRoomMemberType(0);
                }
            }
        }
    }

    /**
     * 取消管理员
     *
     * @param uid
     */
    void removeManagerMember(String uid) {
        // Mirrors removeMuteMember for the manager list, including the reset of the current user's
        // member type to 0.
        if (!ListUtils.isListEmpty(mRoomManagerList) && !TextUtils.isEmpty(uid)) {
            ListIterator<ChatRoomMember> iterator = mRoomManagerList.listIterator();
            while (iterator.hasNext()) {
                if (Objects.equals(iterator.next().getAccount(), uid)) {
                    iterator.remove();
                    break;
                }
            }
            if (AvRoomDataManager.get().isOwner(uid)) {
                if (mOwnerMember != null) {
                    mOwnerMember.setRoomMemberType(0);
                }
            }
        }
    }


    /**
     * 是否是管理员
     *
     * @return
     */
    public boolean isRoomAdmin() {
        return isRoomAdmin(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * 当前用户是否为管理
     *
     * @return
     */
    public boolean isManager() {
        return isRoomAdmin() || isRoomOwner();
    }

    /**
     * 传入工号是够为当前房间的管理员
     *
     * @param myGoodNum
     * @return
     */
    public boolean isRoomAdmin(String myGoodNum) {
        // Passes when the account is in the manager list. It also passes when the member record
        // from the enter-room result has this account and an ADMIN member type, which covers the
        // time before the manager list has been loaded.
        if (!ListUtils.isListEmpty(mRoomManagerList)) {
            for (ChatRoomMember chatRoomMember : mRoomManagerList) {
                if (Objects.equals(chatRoomMember.getAccount(), myGoodNum)) {
                    return true;
                }
            }
        }
        //是否为管理权限
        return mEnterChatRoomResultData != null && mEnterChatRoomResultData.getMember() != null && Objects.equals(mEnterChatRoomResultData.getMember().getAccount(), myGoodNum) && mEnterChatRoomResultData.getMember().getMemberType() == MemberType.ADMIN;
    }

    /**
     * 房主是否在房间内
     *
     * @return true/false
     */
    public boolean isRoomOwnnerOnline() {
        // Presence is tracked only by whether mRoomCreateMember is set. clearMembers sets it back
        // to null.
        return mRoomCreateMember != null;
    }

    /**
     * 当前用户是否在麦上
     *
     * @return
     */
    public boolean myIsOnMic() {
        return isOnMic(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * 传入uid是否在麦上
     *
     * @param uid
     * @return
     */
    public boolean isOnMic(long uid) {
        return isOnMic(String.valueOf(uid));
    }


    /**
     * 判断传入用户是否在麦上
     *
     * @param account
     * @return
     */
    public boolean isOnMic(String account) {
        // Null-safe on seat values. The first seat whose member account equals the argument
        // decides the result.
        for (int i = 0, len = mMicQueueMemberMap.size(); i < len; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null) {
                if (Objects.equals(info.mChatRoomMember.getAccount(), account)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 当前用户是否在麦上
     *
     * @return
     */
    public boolean isOwnerOnMic() {
        return isOnMic(AuthModel.get().getCurrentUid());
    }

    /**
     * 获取uid对应在麦位的位置
     *
     * @param uid
     * @return
     */
    public int getMicPosition(long uid) {
        // Unlike getRoomQueueMemberPositionByAccount, this returns the seat key. Integer.MIN_VALUE
        // (POSITON_NOT_ON_MIC) means the uid is not seated.
        for (int i = 0, len = mMicQueueMemberMap.size(); i < len; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null) {
                if (Objects.equals(info.mChatRoomMember.getAccount(), String.valueOf(uid))) {
                    return mMicQueueMemberMap.keyAt(i);
                }
            }
        }

        return Integer.MIN_VALUE;
    }

    /**
     * 维护取当前房间内再八麦是否有人的方法
     *
     * @param needOwner
     * @return
     */
    public boolean vipNoinEightMic(boolean needOwner) {
        // When needOwner is true and anyone sits on seat 8, the answer is false at once.
        if ((mMicQueueMemberMap.get(8) != null && mMicQueueMemberMap.get(8).mChatRoomMember != null) && needOwner) {
            return false;
        }
        // A VIP-flagged seat 8 also gives false regardless of who sits there.
        if ((mMicQueueMemberMap.get(8) != null && mMicQueueMemberMap.get(8).mRoomMicInfo != null && mMicQueueMemberMap.get(8).mRoomMicInfo.isVip())) {
            return false;
        } else {
            // Otherwise it scans indices 0 to size-2, so the highest key is skipped. It returns
            // true on the first VIP-flagged seat that has a member.
            for (int i = 0, len = mMicQueueMemberMap.size() - 1; i < len; ++i) {
                RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                if (info != null && info.mRoomMicInfo != null && info.mRoomMicInfo.isVip()) {
                    if (info.mChatRoomMember != null)
                        return true;
                }
            }
            return false;
        }
    }


    /**
     * 判断该用户是否为公屏金
     *
     * @param Position
     * @return
     */
    public boolean isGirlGold(int Position) {
        // Seat -1 never counts. Among the seats at indices 1..size-1 whose gender matches the
        // given seat, the one with the largest gift value wins; ties keep the earlier seat, and
        // all-zero values leave no winner (-10).
        if (Position == -1) return false;
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo info = get().getRoomQueueMemberInfoByMicPosition(Position);
        if (info == null) return false;
        long maxHisValue = 0;
        int maxPosition = -10;
        // Index 0 is skipped because it holds the lowest key, -1.
        for (int i = 1; i < size; ++i) {
            info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.gender == get().getRoomQueueMemberInfoByMicPosition(Position).gender) {
                if ((long) info.giftValueData.getLdValue().getValue() > maxHisValue) {
                    maxHisValue = (long) info.giftValueData.getLdValue().getValue();
                    maxPosition = i;
                }
            }
        }
        // Converts index back to key: with keys -1,0,1,... stored in order, seat 2 sits at index
        // 3, so the test is maxPosition == Position + 1.
        return maxPosition == Position + 1 ? true : false;
    }

    /***************************麦位用户的排序****************************/

    /**
     * 判断该用户是否为公屏皇冠
     *
     * @param Position
     * @return
     */
    public boolean isCrown(int Position) {
        // Looks at indices 1..size-2, skipping seat -1 and the highest key. The first occupied
        // seat seeds the maximum even when its value is 0, and later seats replace it only when
        // strictly larger. For example, values 0, 30, 30 give the crown to the first 30.
        if (Position == -1) return false;
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo info = get().getRoomQueueMemberInfoByMicPosition(Position);
        if (info == null) return false;
        long maxHisValue = 0;
        int maxPosition = -10;
        for (int i = 1; i < size - 1; ++i) {
            info = mMicQueueMemberMap.valueAt(i);
            if (info.mChatRoomMember != null && ((long) info.giftValueData.getLdValue().getValue() > maxHisValue || (maxPosition == -10 && info.mChatRoomMember != null))) {
                maxHisValue = (long) info.giftValueData.getLdValue().getValue();
                maxPosition = i;
            }
        }
        // If the top value is 0, nobody gets the crown, even though a first occupied seat was
        // seeded.
        if (maxHisValue == 0) {//没有礼物不显示标识
            return false;
        }
        return maxPosition == Position + 1 ? true : false;
    }


    /**
     * 判断该用户是否为粪王
     *
     * @param Position
     * @return
     */
    public boolean isShit(int Position) {
        // Same seat range as isCrown, but it tracks the lowest gift value among occupied seats.
        // Because the test is <=, ties go to the later seat: values 5, 2, 2 mark the second 2.
        if (Position == -1) return false;
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo info = get().getRoomQueueMemberInfoByMicPosition(Position);
        if (info == null) return false;
        long maxHisValue = 0;
        long minHisValue = 0;
        int maxPosition = -10;
        for (int i = 1; i < size - 1; ++i) {
            info = mMicQueueMemberMap.valueAt(i);
            if (info.mChatRoomMember == null) continue;
            // minHisValue starts at 0, so the first occupied seat always seeds the candidate
            // through the maxPosition == -10 branch. After that, only values at or below the
            // current minimum replace it.
            if ((long) info.giftValueData.getLdValue().getValue() <= minHisValue || (maxPosition == -10 && info.mChatRoomMember != null)) {
                minHisValue = (long) info.giftValueData.getLdValue().getValue();
                maxPosition = i;
            }
            // The maximum is tracked only to decide below whether anyone has received gifts at
            // all.
            if ((long) info.giftValueData.getLdValue().getValue() > maxHisValue) {
                maxHisValue = (long) info.giftValueData.getLdValue().getValue();
            }
        }
        if (maxHisValue == 0) {//没有礼物不显示U区粪标识
            return false;
        }
        return maxPosition == Position + 1 ? true : false;
    }

    /**
     * 获取uid对应在麦位的位置
     *
     * @param uid
     * @return
     */
    public int getMicPosition(String uid) {
        // Long.valueOf requires a numeric uid, then the long overload does the seat lookup.
        return getMicPosition(Long.valueOf(uid));
    }

    /**
     * 查找空麦位
     *
     * @return 空麦位，没有时为 Integer.MIN_VALUE
     */
    public int findFreePosition() {
        // Returns the lowest seat key with no member, including seat -1 and locked seats, or
        // Integer.MIN_VALUE.
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                    if (info.mChatRoomMember == null) {
                        return key;
                    }
                }
                return Integer.MIN_VALUE;
            } else {
                return Integer.MIN_VALUE;
            }
        }
        return Integer.MIN_VALUE;
    }


    public int findFreePositionNoOwner() {  //房主对应-1位置

        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    if (key == -1) continue;
                    RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                    // Skips seat -1 and any locked seat. Each seat's mRoomMicInfo must be non-null
                    // here.
                    if (info.mChatRoomMember == null && !info.mRoomMicInfo.isMicLock()) {

                        return key;
                    }
                }
                return Integer.MIN_VALUE;
            } else {
                return Integer.MIN_VALUE;
            }
        }
        return Integer.MIN_VALUE;
    }

    public FreePositionClass findFreePositionNoOwnerAndNoVip() {  //房主对应-1位置，8号为VIP麦位
        FreePositionClass freePositionClass;
        // Every free seat except -1 and 8 is sorted by key: 0, 1, 4 and 5 go to girl; 2, 3, 6 and
        // 7 go to boy. Any other key is dropped. An empty seat map yields null rather than empty
        // lists.
        int size = mMicQueueMemberMap.size();
        if (mMicQueueMemberMap != null && size > 0) {
            freePositionClass = new FreePositionClass();
            for (int i = 0; i < size; i++) {
                int key = mMicQueueMemberMap.keyAt(i);
                if (key == -1 || key == 8) continue;
                RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                if (info.mChatRoomMember == null) {
                    if (key == 0 || key == 1 || key == 4 || key == 5)
                        freePositionClass.girl.add(key);
                    if (key == 2 || key == 3 || key == 6 || key == 7)
                        freePositionClass.boy.add(key);
                }
            }
        } else {
            freePositionClass = null;
        }
        return freePositionClass;
    }


    /**
     * 插入角色数据
     *
     * @param key
     * @param info
     */

    public void addRoomQueueInfo(String key, RoomQueueInfo info) {
        // Infos without a member are ignored, so this method cannot be used to vacate a seat.
        if (info == null || info.mChatRoomMember == null) {
            return;
        }
        Integer maikKey = Integer.valueOf(key);
        // Moving a member: any seat already holding the same account is first replaced by an empty
        // info that keeps that seat's mic info. This way one account never occupies two seats.
        for (int i = 0, len = get().mMicQueueMemberMap.size(); i < len; i++) {
            RoomQueueInfo value = get().mMicQueueMemberMap.valueAt(i);
            if (value.mChatRoomMember != null)
                if (Objects.equals(value.mChatRoomMember.getAccount(), info.mChatRoomMember.getAccount())) {
                    mMicQueueMemberMap.put(get().mMicQueueMemberMap.keyAt(i), new RoomQueueInfo(value.mRoomMicInfo, null));
                }
        }
        // The put comes after the vacating loop, so when the member is already on the target seat,
        // that seat is vacated and then refilled with the new info.
        mMicQueueMemberMap.put(maikKey, info);
    }

    /**
     * 重置成员信息 mChatRoomMember =null
     */
    public void resetMicMembers() {
        // Seat entries and their mic info stay in place; only the occupants are cleared. Compare
        // clear(), which removes the seats themselves.
        for (int i = 0, len = mMicQueueMemberMap.size(); i < len; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info.mChatRoomMember != null) {
                info.mChatRoomMember = null;
            }
        }
    }

    /**
     * 获取在线麦上人数
     *
     * @return
     */
    public int getMicQueueMemberMapSize() {
        // Counts occupied seats, not seats. Every value in the map must be non-null.
        int size = get().mMicQueueMemberMap.size();
        int sizeCount = 0;
        for (int i = 0; i < size; i++) {
            if (mMicQueueMemberMap.valueAt(i).mChatRoomMember != null)
                sizeCount += 1;
        }
        return sizeCount;
    }
    /***************************消息****************************/

    /**
     * 获取消息
     *
     * @return
     */
    public List<ChatRoomMessage> getChatRoomMessages() {
        // Returns the live backing list, not a copy, so changes by the caller affect the stored
        // history.
        return chatRoomMessages;
    }

    /**
     * 插入消息
     *
     * @param message
     */
    private void addChatRoomMessage(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        // A message that isTheSame as one already stored is dropped and not re-emitted, which
        // keeps an event and its repeat from showing twice.
        if (checkDuplicateMsg(message)) {
            return;
        }

        chatRoomMessages.add(message);
        // Subscribers are notified before trimming, so they see a message even if it triggers
        // removal of the oldest one.
        if (chatRoomMsgProcessor != null) {
            chatRoomMsgProcessor.onNext(message);
        }
        keepSizeUnderLimit();
    }

    private boolean checkDuplicateMsg(ChatRoomMessage message) {
        // Linear scan over at most 200 stored messages for each new message.
        for (ChatRoomMessage chatRoomMessage : chatRoomMessages) {
            if (chatRoomMessage.isTheSame(message)) {
                return true;
            }
        }
        return false;
    }

    private void keepSizeUnderLimit() {
        // Removes from the head, so the oldest messages, including the seeded first message, go
        // first once the cap is passed.
        while (chatRoomMessages.size() > MAX_MESSAGE_SIZE) {
            chatRoomMessages.remove(0);
        }
    }

    /**
     * 清除消息
     */
    public void clearChatRoomMessages() {
        // Keeps only the head element, normally the first message seeded by chatRoomDataRelease.
        // The list must be non-empty, because get(0) is called first.
        ChatRoomMessage message = chatRoomMessages.get(0);
        chatRoomMessages.clear();
        chatRoomMessages.add(message);
    }

    /**
     * 消息管理
     *
     * @return
     */
    public PublishProcessor<ChatRoomMessage> getChatRoomMsgProcessor() {
        return chatRoomMsgProcessor;
    }


    @SuppressLint("CheckResult")
    private void observerChatRoomMessage() {
        // Every non-null message from the IM message stream goes through the same dedupe, store
        // and emit path.
        IMNetEaseManager.get().getChatRoomMsgFlowable()
                .subscribe(message -> {
                    if (message == null) {
                        return;
                    }
                    addChatRoomMessage(message);
                });

        IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe((Consumer<RoomEvent>) event -> {
                    // From the room event stream, only the listed event codes contribute messages;
                    // all others are ignored here.
                    if (event == null) {
                        return;
                    }
                    // 仅这些事件类型的消息加入消息列表
                    if (event.getEvent() == 3 || event.getEvent() == 41 || event.getEvent() == 2
                            || event.getEvent() == 4 || event.getEvent() == 8) {
                        ChatRoomMessage message = event.getChatRoomMessage();
                        if (message == null) {
                            return;
                        }
                        addChatRoomMessage(message);
                    }
                });
        // Seeds the list so the first message exists before any stream delivers messages.
        chatRoomDataRelease();
    }

    /**
     * 清除信息
     */
    private void chatRoomDataRelease() {
        chatRoomMessages.clear();
        // After this call the list always holds exactly one entry, the first message content from
        // the IM manager, which clearChatRoomMessages later preserves.
        chatRoomMessages.add(IMNetEaseManager.get().getFirstMessageContent());
    }

    public boolean isShowGiftValue() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isShowGiftValue();

    }

    /**
     * 是否小卡片房间模式
     *
     * @return
     */
    public boolean isLeaveMode() {
        // False when no room is set. In leave mode, getMicUidList and the gift-wheel lookup add
        // the owner even when the owner is not seated.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isLeaveMode();
    }

    public boolean isOpenBlind() {
        // Room type 4 enables this mode; with no room set, the answer is false.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 4;
    }

    /**
     * 是否电台模式
     *
     * @return
     */
    public boolean isRadioChannel() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 5;
    }

    /**
     * 根据麦位获取用户uid
     *
     * @param position
     * @return
     */
    public String getRoomQueueMemberUidByMicPosition(int position) {
        // Null when the position is out of range, the seat is absent, or the seat is empty.
        RoomQueueInfo roomQueueMemberInfoByMicPosition = getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueMemberInfoByMicPosition != null && roomQueueMemberInfoByMicPosition.mChatRoomMember != null) {
            return roomQueueMemberInfoByMicPosition.mChatRoomMember.getAccount();
        }
        return null;
    }


    /**
     * 是否开启全服欢迎机器人
     *
     * @return
     */
    public boolean openRobot() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getHasWelcomeRobot() == 1;
    }

    public Boolean isVip() {
        AvRoomDataManager instance = AvRoomDataManager.get();
        long unm = AuthModel.get().getCurrentUid();
        // Walks keys -1 to size-2 with get. A seat counts as VIP if its mic info is flagged VIP or
        // its key is 8; the method returns true when the current user sits on such a seat.
        for (int i = -1, len = instance.mMicQueueMemberMap.size() - 1; i < len; i++) {
            RoomQueueInfo info = instance.mMicQueueMemberMap.get(i);
            if (info == null) continue;
            if (info.mRoomMicInfo == null) continue;
            if (info.mRoomMicInfo.isVip() || (i == 8))
                if (info.mChatRoomMember == null)
                    continue;
                else if (unm == NumberUtils.toLong(info.mChatRoomMember.getAccount()))
                    return true;
        }
        return false;
    }

    /**
     * Builds a comma-separated uid list with a trailing comma, in ascending seat order. For
     * example, seats -1 = "100", 0 empty, 1 = "200" give "100,200,". In leave mode, the owner uid
     * is appended the same way.
     */
    public String getMicUidList() {
        StringBuilder micStr = new StringBuilder();

        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            mMicQueueMemberMap = new SparseArray<>();
        }
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            // Each seat value must be non-null; accounts that are null or empty are skipped.
            ChatRoomMember mChatRoomMember = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i)).mChatRoomMember;
            if (mChatRoomMember != null) {
                if (!TextUtils.isEmpty(mChatRoomMember.getAccount())) {
                    micStr.append(mChatRoomMember.getAccount());
                    micStr.append(",");
                }
            }
        }

        if (AvRoomDataManager.get().isLeaveMode()) {
            micStr.append(AvRoomDataManager.get().getRoomUid());
            micStr.append(",");
        }

        return micStr.toString();
    }

    public RoomQueueInfo getVipInfo() {
        AvRoomDataManager instance = AvRoomDataManager.get();
        // Same seat range and VIP rule as isVip. Returns the first occupied VIP seat, or null.
        for (int i = -1, len = instance.mMicQueueMemberMap.size() - 1; i < len; i++) {
            RoomQueueInfo info = instance.mMicQueueMemberMap.get(i);
            if (info == null) continue;
            if (info.mRoomMicInfo == null) continue;
            if (info.mRoomMicInfo.isVip() || (i == 8))
                if (info.mChatRoomMember != null)
                    return info;
        }
        return null;
    }

    /**
     * True only when the seat exists and has a member.
     */
    public boolean micHavaUser(int micIndex) {
        return (mMicQueueMemberMap.get(micIndex) != null && mMicQueueMemberMap.get(micIndex).mChatRoomMember != null);
    }

    public int findFirstHaveUserMic() {
        // Room type 5 (the check isRadioChannel also uses) always yields -1. Otherwise the result
        // is the lowest seat key occupied by someone other than the current user, or -1 if there
        // is none.
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 5) return -1;
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                    // NumberUtils.toLong converts the account so it can be compared with the
                    // numeric current uid.
                    if (info.mChatRoomMember != null && NumberUtils.toLong(info.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid()) {
                        return key;
                    }
                }
                return -1;
            } else {
                return -1;
            }
        }
        return -1;
    }

    public boolean isPking() {
        // PK counts as running only for the room PK status code 12; with no room set, the answer
        // is false.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getRoomPKStatus() == 12;
    }

    public boolean isRoomLock() {
        // A room counts as locked when it has a non-empty password.
        return mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getRoomPwd());
    }

    public boolean isLicenseRoom() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getIsPermitRoom() == 1;
    }

    public boolean isCloseServerRedPacketNotice() {
        if (mCurrentRoomInfo == null) {
            return false;
        }
        return mCurrentRoomInfo.isCloseServerRedPacketNotice();
    }

    public void setGameConfig(WebGameConfigInfo gameConfig) {
        // Without room-in info the config is dropped, and isPlayingGame then reports false.
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setGameConfig(gameConfig);
        }
    }

    public boolean isPlayingGame() {
        if (mCurrentRoomInInfo != null) {
            return mCurrentRoomInInfo.isGameStarted();
        }
        return false;
    }
}
