package com.dratavan.xchat_android_core.user;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.gson.l;
import com.http.ApiException;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.GiftWallListResult;
import com.dratavan.xchat_android_core.bean.response.result.UserListResult;
import com.dratavan.xchat_android_core.bean.response.result.UserResult;
import com.dratavan.xchat_android_core.circle.bean.MyCommentsBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.bean.CertificationInfo;
import com.dratavan.xchat_android_core.user.bean.FirstChargeInfoBean;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.LabelsInfo;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.NewUserInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.user.bean.UserRecommendRoomInfo;
import com.dratavan.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.dratavan.xchat_android_core.user.event.OtherUserInfoEvent;
import com.dratavan.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoMapEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.dratavan.xchat_android_core.user.event.UpdateP2PMsgEvent;
import com.dratavan.xchat_android_core.utils.net.BeanObserver;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.service.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.codec.CodecUtil;
import com.dratavan.xchat_android_library.utils.codec.StringCodec;
import com.dratavan.xchat_android_library.utils.StringUtils2;

import io.reactivex.ac;
import io.reactivex.android.b.a;
import io.reactivex.b.g;
import io.reactivex.b.h;
import io.reactivex.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.c;
import org.greenrobot.eventbus.i;

import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;

/**
 * <p> 用户信息相关的model层 </p>
 */
public class UserModel extends BaseModel implements IUserModel {

    private static final String TAG = "UserModel";


    /**
     * Private, so Helper.INSTANCE is the only instance.
     */
    private UserModel() {
        c.a().a(this);
    }

    public static UserModel get() {
        return Helper.INSTANCE;
    }

    public static final int TYPE_ATTENTION = 2;

    public static final int TYPE_HOME = 1;

    /**
     * Memory cache keyed by uid and filled by every fetch in this class through saveCache. It is
     * separate from mUserInfoMap, which only getUserInfo(long, boolean) uses, and it survives
     * logout.
     */
    private Map<Long, UserInfo> mInfoCache = new ConcurrentHashMap<>(new HashMap<>());
    private final Api api = ApiServiceFactory.create(Api.class);
    private IUserDbModel userDbCore = UserDbModel.get();
    private UserInfo currentUserInfo;
    /**
     * Holds the first UserInfo seen for a uid; addUserInfo never replaces an entry.
     */
    private LongSparseArray<UserInfo> mUserInfoMap = new LongSparseArray<>();

    @i(a = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onLogin(AuthModel.get().getCurrentUid());
    }

    @i(a = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        onLogout();
    }

    @i(a = ThreadMode.MAIN)
    public void onRequestCurrentUserInfo(RequestCurrentUserInfoEvent event) {
        updateCurrentUserInfo().b();
    }


    /**
     * ConcurrentHashMap rejects null keys and values, so null info is filtered here. uid 0 and
     * negative uids are never cached.
     */
    private void saveCache(long uid, UserInfo info) {
        if (uid > 0 && info != null) {
            mInfoCache.put(uid, info);
        }
    }

    /**
     * Runs the login-flavoured refresh, so a user without a nick gets NeedCompleteInfoEvent(true)
     * and one with a nick gets NeedCompleteInfoEvent(false).
     */
    public void onLogin(long uid) {
        updateCurrentUserInfo(uid, true).b();
    }

    public void onLogout() {
        // Only currentUserInfo is cleared; mInfoCache, mUserInfoMap and the db copies stay.
        currentUserInfo = null;
    }

    @Override
    public y<UserInfo> updateCurrentUserInfo() {
        long uid = AuthModel.get().getCurrentUid();
        return updateCurrentUserInfo(uid, false);
    }

    /**
     * Fetches uid's profile and makes it the current user. isLogin is true only from onLogin, and
     * it adds NeedCompleteInfoEvent(false) once a user with a nick is stored.
     */
    public y<UserInfo> updateCurrentUserInfo(long uid, boolean isLogin) {
        return api.requestUserInfo(String.valueOf(uid))
                .a((h<UserResult, ac<UserInfo>>) result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        UserInfo userInfo = result.getData();
                        this.saveCache(uid, userInfo);
                        // A user with no nick is still put in mInfoCache above. It then fails with
                        // "need nick" instead of yielding the user, and
                        // NeedCompleteInfoEvent(true) is built for it.
                        if (TextUtils.isEmpty(userInfo.getNick())) {
                            c.a().c(new NeedCompleteInfoEvent(true));
                            return y.a(new Throwable("need nick"));
                        }
                        return y.a(result.getData());
                    }

                    // A failed fetch while there is no current user yet, for example right after
                    // login, is treated as a logout. Once a current user exists, a failure leaves
                    // it as it is.
                    if (currentUserInfo == null) {
                        c.a().c(new LogoutEvent());
                    }
                    return y.a(new Throwable("invalid userInfo"));
                })
                .a(RxHelper.handleSchedulers())
                .c(userInfo -> {
                    this.saveCache(uid, userInfo);
                    this.userDbCore.saveDetailUserInfo(userInfo);
                    this.currentUserInfo = userInfo;
                    if (isLogin) {
                        c.a().c(new NeedCompleteInfoEvent(false));
                    }
                    // Users with isUnfreezeTransfer get an UpdateP2PMsgEvent on every refresh, not
                    // only at login.
                    if (userInfo.isUnfreezeTransfer()) {
                        c.a().c(new UpdateP2PMsgEvent());
                    }
                });
    }

    @Override
    public y<UserInfo> searchUserInfo(String key, int pageSize, int pageNo) {
        // pageSize and pageNo are sent as strings.
        return api.searchUserInfo(key, String.valueOf(pageSize), String.valueOf(pageNo))
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers());
    }

    @Override
    public y<UserInfo> requestUserInfo(final long userId) {
        return api.requestUserInfo(String.valueOf(userId))
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers())
                .c(new g<UserInfo>() {
                    @Override
                    public void accept(UserInfo action) throws Exception {
                        // Every fetch through here updates mInfoCache and the db and yields an
                        // OtherUserInfoEvent, including for the logged-in user.
                        UserModel.this.saveCache(userId, action);
                        UserModel.this.userDbCore.saveDetailUserInfo(action);
                        c.a().c(new OtherUserInfoEvent(action));
                    }
                });
    }

    public y<String> verifyPaymentPassword(String passwd) {
        long uid = AuthModel.get().getCurrentUid();
        return api.verifyPaymentPassword(uid, passwd)
                .a(RxHelper.singleMainResult());
    }

    @Override
    public y<UserInfo> getUserInfo(long uid, final boolean isLoadNewUserInfo) {
        // A uid of 0 or less fails at once, with no request.
        if (uid <= 0) {
            return y.a(new Exception(""));
        }
        //先从缓存中读取，如果没有则从服务器获取数据
        if (!isLoadNewUserInfo && mUserInfoMap.indexOfKey(uid) >= 0) {
            return y.a(mUserInfoMap.get(uid));
        } else {
            return api.requestUserInfo(String.valueOf(uid))
                    .b(io.reactivex.e.a.b())
                    .a(a.a())
                    .a((h<UserResult, ac<? extends UserInfo>>) result -> {
                        // Same side effects as requestUserInfo, plus the first-seen copy in
                        // mUserInfoMap. Null data fails instead.
                        UserInfo userInfo = result.getData();
                        if (userInfo != null) {
                            this.saveCache(uid, userInfo);
                            this.userDbCore.saveDetailUserInfo(userInfo);
                            c.a().c(new OtherUserInfoEvent(userInfo));
                            addUserInfo(userInfo);
                            return y.a(userInfo);
                        } else {
                            return y.a(new Exception("服务器返回的userInfo字段为空"));
                        }
                    });
        }
    }

    /**
     * Null is ignored, and an existing entry for the uid is kept as it is.
     */
    private void addUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (mUserInfoMap.indexOfKey(userInfo.getUid()) < 0) {
            mUserInfoMap.put(userInfo.getUid(), userInfo);
        }
    }

    @Deprecated
    @Override
    @Nullable
    public UserInfo getCacheUserInfoByUid(final long uid) {
        return getCacheUserInfoByUid(uid, false);
    }

    public long gerCurrentRoomId() {
        // Reads the room owner's cached UserInfo and returns its erbanNo. No request is awaited.
        return getCacheUserInfoByUid(AvRoomDataManager.get().mCurrentRoomInfo.getUid()).getErbanNo();
    }

    @Override
    public UserInfo getCacheUserInfoByUid(final long uid, boolean isForceUpdate) {
        if (userDbCore == null) {
            userDbCore = UserDbModel.get();
        }
        // Only uid 0 short-circuits; negative uids reach the db lookup and the request.
        if (uid == 0) return null;
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            if (userDbCore == null) {
                userDbCore = UserDbModel.get();
            }
            if (userDbCore != null) {
                userInfo = userDbCore.queryDetailUserInfo(uid);
            } else {
                return null;
            }
        }

        if (userInfo == null || isForceUpdate) {
            this.requestUserInfo(uid).b();
        }
        return userInfo;
    }

    public y<UserInfo> getUserInfo(long uid) {
        // Returns null rather than a failing value for uid 0, so callers must check before
        // chaining. Only the memory cache is consulted, not the db.
        if (uid == 0) return null;
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) return this.requestUserInfo(uid);
        return y.a(userInfo);
    }

    @Override
    public void requestUserInfoMapByUidList(@NonNull List<Long> uidListToQuery, final LinkedHashMap<Long, UserInfo> currentBunchList) {
        // Empty input still produces a RequestUserInfoMapEvent carrying currentBunchList, which
        // may be null. getCacheThenServerUserInfoMapByUidList reaches this branch whenever every
        // uid was already cached.
        if (uidListToQuery == null || uidListToQuery.size() < 1) {
            c.a().c(new RequestUserInfoMapEvent(currentBunchList));
            return;
        }
        final LinkedHashMap<Long, UserInfo> resultMap;
        if (null == currentBunchList) {
            resultMap = new LinkedHashMap<>(uidListToQuery.size());
        } else {
            resultMap = currentBunchList;
        }
        final int allSum = uidListToQuery.size();
        final int bunchCountConstraint = 50;
        // Caps each request at 50 uids: 30 goes out as one batch, 75 as 50 and then 25.
        final int dealNum = allSum > bunchCountConstraint ? bunchCountConstraint : allSum;
        final List<Long> currentBunchList2Deal = uidListToQuery.subList(0, dealNum);
        final int leftCountToDeal = allSum - dealNum;

        // Uids are sent joined by commas, for example 1,2,3.
        final String uids = StringUtils2.join(currentBunchList2Deal, ",");
        api.getUserInfoListUrl(uids)
                .a(RxHelper.handleBeanData())
                .b(io.reactivex.e.a.b())
                .a(a.a())
                .subscribe(new BeanObserver<List<UserInfo>>() {
                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        // An empty or null batch ends the chain here. Later batches are never
                        // requested and resultMap is not passed on.
                        if (null == userInfos || userInfos.size() < 1) return;
                        for (UserInfo info : userInfos) {
                            UserModel.this.saveCache(info.getUid(), info);
                            UserModel.this.userDbCore.saveDetailUserInfo(info);
                            resultMap.put(info.getUid(), info);
                        }
                        if (leftCountToDeal <= 0) {
                            c.a().c(resultMap);
                        } else {
                            // Recurses on the rest of the list into the same map, 50 uids per
                            // request: 120 uids go out as 50, 50 and 20. Only after the last batch
                            // is resultMap passed on, as the map itself rather than inside a
                            // RequestUserInfoMapEvent.
                            requestUserInfoMapByUidList(uidListToQuery.subList(dealNum, allSum), resultMap);
                        }
                    }

                    @Override
                    public void onErrorMsg(String errorMsg) {

                    }
                });

    }

    @Override
    public void requestUserInfoMapByUidList(@NonNull List<Long> uidListToQuery, final LinkedHashMap<Long, UserInfo> currentBunchList, int type) {
        // Unlike the untyped overload, empty input returns silently, and finishing the last batch
        // produces no event. type is only carried into the recursion.
        if (uidListToQuery == null || uidListToQuery.size() < 1) return;
        final LinkedHashMap<Long, UserInfo> resultMap;
        if (null == currentBunchList) {
            resultMap = new LinkedHashMap<>(uidListToQuery.size());
        } else {
            resultMap = currentBunchList;
        }
        final int allSum = uidListToQuery.size();
        final int bunchCountConstraint = 50;
        final int dealNum = allSum > bunchCountConstraint ? bunchCountConstraint : allSum;
        final List<Long> currentBunchList2Deal = uidListToQuery.subList(0, dealNum);
        final int leftCountToDeal = allSum - dealNum;

        final String uids = StringUtils2.join(currentBunchList2Deal, ",");
        api.getUserInfoListUrl(uids)
                .a(RxHelper.handleBeanData())
                .b(io.reactivex.e.a.b())
                .a(a.a())
                .subscribe(new BeanObserver<List<UserInfo>>() {
                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        if (null == userInfos || userInfos.size() < 1) return;
                        for (UserInfo info : userInfos) {
                            UserModel.this.saveCache(info.getUid(), info);
                            UserModel.this.userDbCore.saveDetailUserInfo(info);
                            resultMap.put(info.getUid(), info);
                        }
                        if (leftCountToDeal > 0) {
                            requestUserInfoMapByUidList(uidListToQuery.subList(dealNum, allSum), resultMap, type);
                        }
                    }

                    @Override
                    public void onErrorMsg(String errorMsg) {

                    }
                });

    }

    @Override
    public y<List<UserInfo>> loadUserInfoByUids(List<String> uids) {
        // One request for all uids, with no 50-uid batching and no caching of the results.
        String uiStrings = StringUtils2.join(uids, ",");
        return api.getUserInfoListUrl(uiStrings)
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers());
    }

    @Override
    public LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList) {
        // Null or empty input returns a new empty map and starts no request.
        if (uidList == null || uidList.size() < 1) return new LinkedHashMap<>();
        LinkedHashMap<Long, UserInfo> resultMap = new LinkedHashMap<>();
        android.util.Log.d(TAG, "uidListsize===" + uidList.size());
        List<Long> notCachedUids = new ArrayList<>();
        for (int index = 0, count = uidList.size(); index < count; index++) {
            Long uid = uidList.get(index);
            UserInfo info = this.mInfoCache.get(uid);
            if (null == info) {
                info = userDbCore.queryDetailUserInfo(uid);
            }
            if (null != info) {
                resultMap.put(uid, info);
            }
            if (null == info) {
                notCachedUids.add(uid);
            }
        }

        if (notCachedUids.size() > 0) {
            Log.d(TAG, "getCacheThenServerUserInfoMapByUidList: " + "111111111111");
        }

        // Called even when notCachedUids is empty (see the empty-list branch there). The map
        // returned below holds only cached users at first. Fetched users are put into this same
        // map after the method has returned, so callers holding it see it grow. Insertion order is
        // the cached uids in input order, then the fetched ones in server order.
        requestUserInfoMapByUidList(notCachedUids, resultMap);

        return resultMap;
    }

    @NonNull
    @Override
    public LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList, int type) {
        if (uidList == null || uidList.size() < 1) return new LinkedHashMap<>();
        LinkedHashMap<Long, UserInfo> resultMap = new LinkedHashMap<>();
        android.util.Log.d(TAG, "uidListsize===" + uidList.size());
        List<Long> notCachedUids = new ArrayList<>();
        for (int index = 0, count = uidList.size(); index < count; index++) {
            Long uid = uidList.get(index);
            UserInfo info = this.mInfoCache.get(uid);
            if (null == info) {
                info = userDbCore.queryDetailUserInfo(uid);
            }
            if (null != info) {
                resultMap.put(uid, info);
            }
            if (null == info) {
                notCachedUids.add(uid);
            }
        }

        if (notCachedUids.size() > 0) {
            Log.d(TAG, "getCacheThenServerUserInfoMapByUidList: " + "111111111111");
        }

        // Same flow as the untyped overload, but when every uid was cached nothing is produced,
        // and nothing marks when the fill-in has finished.
        requestUserInfoMapByUidList(notCachedUids, resultMap, type);

        return resultMap;
    }

    @Override
    @Nullable
    public UserInfo getCacheLoginUserInfo() {
        // When the current uid is 0, getCacheUserInfoByUid returns null.
        return getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
    }

    /**
     * Writes only the db copy; mInfoCache and currentUserInfo are left as they are.
     */
    @Nullable
    public void saveCacheLoginUserInfo(UserInfo userInfo) {
        userDbCore.saveDetailUserInfo(userInfo);
    }

    @Override
    public void requestCompleteUserInfo(UserInfo userInfo,
                                        String shareChannel,
                                        String shareUid,
                                        String shareRoomUid) {
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestCompleteUserInfo(UserInfo userInfo,
                                        String shareChannel,
                                        String shareUid,
                                        String shareRoomUid,
                                        String shareCode,
                                        String channelInviteCode,
                                        String imei,
                                        String oaid) {

        if (StringUtils2.isEmpty((CharSequence) String.valueOf(userInfo.getUid()))) {
            return;
        }
        String ticket = AuthModel.get().getTicket();
        // Empty strings are turned into null, so blank fields go out as null rather than "".
        String birthStr = !StringUtils2.isEmpty((CharSequence) userInfo.getBirthStr()) ? String.valueOf(userInfo.getBirthStr()) : null;
        String nick = !StringUtils2.isEmpty((CharSequence) userInfo.getNick()) ? userInfo.getNick() : null;
        String avatar = !StringUtils2.isEmpty((CharSequence) userInfo.getAvatar()) ? userInfo.getAvatar() : null;
        // Only a positive gender is sent; 0 or less goes as null.
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;
        String shareChannelTemp = StringUtils2.isEmpty((CharSequence) shareChannel) ? null : shareChannel;
        String shareUidTemp = StringUtils2.isEmpty((CharSequence) shareUid) ? null : shareUid;
        // The share room uid is sent only when it is all digits: "10086" passes, "10a" becomes
        // null.
        String shareRoomUidTemp = !StringUtils2.isEmpty((CharSequence) shareRoomUid) ? (isNumeric(shareRoomUid) ? shareRoomUid : null) : null;
        int emotion = 0;
        // Emotion labels map to codes: 热恋中 → 1, 有基友 → 2, 有闺蜜 → 3, 单身汪 → 4, 暗恋 → 5. Any other label
        // sends 0. The same table is in requestUpdateUserInfo, and the two must stay in step.
        if (userInfo.getEmotion().equals("热恋中")) {
            emotion = 1;
        } else if (userInfo.getEmotion().equals("有基友")) {
            emotion = 2;
        } else if (userInfo.getEmotion().equals("有闺蜜")) {
            emotion = 3;
        } else if (userInfo.getEmotion().equals("单身汪")) {
            emotion = 4;
        } else if (userInfo.getEmotion().equals("暗恋")) {
            emotion = 5;
        }
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Arguments are positional against Api.updateUserInfo. The five nulls after shareCode fill
        // signture, userVoice, voiceDura, region and userDesc. The Android ID goes through
        // StringCodec.encode.
        api.updateUserInfo(ticket, String.valueOf(userInfo.getUid()), birthStr, nick, avatar, gender,
                shareChannelTemp, shareUidTemp, shareRoomUidTemp, shareCode, null, null, null, null, null, emotion, channelInviteCode, imei, oaid, StringCodec.encode(androidId))
                .a(RxHelper.handleBeanData())
                .b(io.reactivex.e.a.b())
                .a(a.a())
                .a(new h<UserInfo, ac<UserInfo>>() {
                    @Override
                    public ac<UserInfo> apply(UserInfo action) throws Exception {
                        // After the update, the current user is reloaded by the logged-in uid,
                        // which refreshes currentUserInfo and the caches. The reloaded UserInfo is
                        // what gets passed on. Errors from either request produce a
                        // RequestUserInfoUpdateErrorEvent with their message.
                        return UserModel.this.updateCurrentUserInfo(AuthModel.get().getCurrentUid(), false);
                    }
                })
                .d(error -> c.a().c(new RequestUserInfoUpdateErrorEvent(error.getMessage())))
                .e(action -> {
                    c.a().c(action);
                });
    }

    /**
     * The pattern must match the whole string, so any sign, space or other non-digit fails.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    @Override
    public y<String> uploadVoice(String uid, String userVoice,String voiceDura) {
        return api.uploadVoice(uid, userVoice,voiceDura)
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers())
                .c(action -> {
                    c.a().c(new RequestUserInfoUpdateEvent());
                });
    }

    @Override
    public y<UserInfo> requestUpdateUserInfo(UserInfo userInfo) {
        if (StringUtils2.isEmpty((CharSequence) String.valueOf(userInfo.getUid()))) {
            return y.a(new Throwable("empty uid"));
        }
        String ticket = AuthModel.get().getTicket();
        String birthStr = !StringUtils2.isEmpty((CharSequence) userInfo.getBirthStr()) ? String.valueOf(userInfo.getBirthStr()) : null;
        String nick = !StringUtils2.isEmpty((CharSequence) userInfo.getNick()) ? userInfo.getNick() : null;
        String signature = !StringUtils2.isEmpty((CharSequence) userInfo.getSignture()) ? userInfo.getSignture() : null;
        String userVoice = !StringUtils2.isEmpty((CharSequence) userInfo.getUserVoice()) ? userInfo.getUserVoice() : null;
        // voiceDura is sent only when positive.
        String voiceDura = userInfo.getVoiceDura() > 0 ? String.valueOf(userInfo.getVoiceDura()) : null;
        String avatar = !StringUtils2.isEmpty((CharSequence) userInfo.getAvatar()) ? userInfo.getAvatar() : null;
        String city = !StringUtils2.isEmpty((CharSequence) userInfo.getRegion()) ? userInfo.getRegion() : null;
        int emotion = 0;
        if (userInfo.getEmotion().equals("热恋中")) {
            emotion = 1;
        } else if (userInfo.getEmotion().equals("有基友")) {
            emotion = 2;
        } else if (userInfo.getEmotion().equals("有闺蜜")) {
            emotion = 3;
        } else if (userInfo.getEmotion().equals("单身汪")) {
            emotion = 4;
        } else if (userInfo.getEmotion().equals("暗恋")) {
            emotion = 5;
        }
        // userDesc is sent as stored, even when empty, unlike the fields above.
        String signDesc = userInfo.getUserDesc();
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;

        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Positional against Api.updateUserInfo: the share fields and shareCode are null here,
        // channelInviteCode is null, and imei and oaid are sent as "".
        return api.updateUserInfo(ticket,
                String.valueOf(userInfo.getUid()), birthStr, nick, avatar, gender, null, null, null, null,
                signature, userVoice, voiceDura, city, signDesc, emotion, null, "", "", StringCodec.encode(androidId))
                .a(RxHelper.handleBeanData())
                .a(new h<UserInfo, ac<UserInfo>>() {
                    @Override
                    public ac<UserInfo> apply(UserInfo userInfo) throws Exception {
                        // The reload uses the uid from the server's reply; this parameter shadows
                        // the outer userInfo.
                        return api.requestUserInfo(String.valueOf(userInfo.getUid())).a(RxHelper.handleBeanData());
                    }
                })
                .a(RxHelper.handleSchedulers())
                .c(currentUserInfo -> {
                    // The reloaded user becomes currentUserInfo. It is passed on both as itself
                    // and as a RequestUserInfoUpdateEvent.
                    this.saveCache(currentUserInfo.getUid(), currentUserInfo);
                    this.userDbCore.saveDetailUserInfo(currentUserInfo);
                    this.currentUserInfo = currentUserInfo;
                    c.a().c(currentUserInfo);
                    c.a().c(new RequestUserInfoUpdateEvent());
                })
                .d(error -> c.a().c(new RequestUserInfoUpdateErrorEvent(error.getMessage())));
    }

    @Override
    public y<ServiceResult<String>> requestAddPhoto(String photoStr) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.addPhoto(ticket, photoStr, String.valueOf(uid))
                .a((h<ServiceResult<String>, ac<ServiceResult<String>>>) result -> {
                    // A null result fails with an empty message; otherwise the failure message
                    // comes from the server. After success, the current user is reloaded by the
                    // same uid.
                    if (result == null || !result.isSuccess()) {
                        String msg = result == null ? "" : result.getMessage();
                        return y.a(new Throwable(msg));
                    }
                    return y.a(result);
                })
                .a(RxHelper.handleSchedulers())
                .c(result -> {
                    this.updateCurrentUserInfo(uid, false).b();
                });
    }

    @Override
    public y<ServiceResult<String>> requestModifyUserInfo(String content, int contentType, int seq, String videoCover) {
        long uid = AuthModel.get().getCurrentUid();
        return api.modifyUserInfo(content, contentType, seq, String.valueOf(uid), videoCover)
                .a((h<ServiceResult<String>, ac<ServiceResult<String>>>) result -> {
                    // Same failure handling and reload as requestAddPhoto.
                    if (result == null || !result.isSuccess()) {
                        String msg = result == null ? "" : result.getMessage();
                        return y.a(new Throwable(msg));
                    }

                    return y.a(result);
                })
                .a(RxHelper.handleSchedulers())
                .c(result -> {
                    this.updateCurrentUserInfo(uid, false).b();
                });
    }

    @Override
    public y<List<UserPhoto>> requestUserEditPhotoAndVideo(String uid) {
        return api.getUserEditPhotoAndVideo(uid)
                .a((h<ServiceResult<List<UserPhoto>>, ac<List<UserPhoto>>>) result -> {
                    // A failure carries the server message. Success yields the data list, which
                    // may be null.
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        return y.a(new Throwable(msg));
                    }
                    return y.a(result.getData());
                })
                .a(RxHelper.handleSchedulers());
    }

    @Override
    public y<List<UserPhoto>> requestUserPassedPhotoAndVideo(String uid) {
        return api.getUserPassedPhotoAndVideo(uid)
                .a((h<ServiceResult<List<UserPhoto>>, ac<List<UserPhoto>>>) result -> {
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        return y.a(new Throwable(msg));
                    }
                    return y.a(result.getData());
                })
                .a(RxHelper.handleSchedulers());
    }

    @Override
    public y<ServiceResult<String>> requestPrivateChat(String targetUid) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.getPrivateChat(ticket, String.valueOf(uid), targetUid)
                .a((h<ServiceResult<String>, ac<ServiceResult<String>>>) result -> {
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        // A failure keeps the server code in an ApiException. A blank message
                        // falls back to a fixed network-error text.
                        if (TextUtils.isEmpty(msg)) {
                            msg = "网络异常，请重试";
                        }
                        return y.a(new ApiException(result.getCode(), msg));
                    }
                    return y.a(result);
                })
                .a(RxHelper.handleSchedulers());
    }

    @Override
    public y<ServiceResult<String>> requestDeletePhoto(long ptoid) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(ptoid))
                .a((h<ServiceResult<String>, ac<ServiceResult<String>>>) result -> {
                    // After success, the current user is reloaded by the same uid.
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        return y.a(new Throwable(msg));
                    }
                    return y.a(result);
                })
                .a(RxHelper.handleSchedulers())
                .c(result -> {
                    this.updateCurrentUserInfo(uid, false).b();
                });
    }

    @Override
    public y<List<GiftWallInfo>> requestUserGiftWall(long uid, int orderType) {
        return api.giftWall(String.valueOf(uid), String.valueOf(orderType))
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers());
    }

    @Override
    public y<ServiceResult<List<NewUserInfo>>> getNerUserList(int page, int pageSize) {
        return api.getNerUserList(page, pageSize)
                .a(RxHelper.handleSchedulers());
    }

    private y<UserRecommendRoomInfo> loadRecommendRoom(String uid) {
        return api.loadRecommendRoom(uid)
                .b(io.reactivex.e.a.b())
                .a(a.a())
                .a(new h<ServiceResult<UserRecommendRoomInfo>, ac<? extends UserRecommendRoomInfo>>() {
                    @Override
                    public ac<? extends UserRecommendRoomInfo> apply(ServiceResult<UserRecommendRoomInfo> result) throws Exception {
                        // Success yields the data, which may be null; a failure carries the server
                        // message.
                        return result.isSuccess() ? y.a(result.getData())
                                : y.a(new Throwable(result.getMessage()));
                    }
                });
    }

    @Override
    public y<String> resetPayPwd(String oldPwd, String pwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // Both passwords go through CodecUtil.encrypt before sending. Success yields a fixed text,
        // not the server's message.
        String oldPasswd = CodecUtil.encrypt(oldPwd);
        String newPasswd = CodecUtil.encrypt(pwd);
        String ticket = AuthModel.get().getTicket();
        return api.resetPayPwd(uid, oldPasswd, newPasswd, ticket)
                .a(new h<ServiceResult<String>, ac<String>>() {
                    @Override
                    public ac<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return y.a("重置成功");
                        } else {
                            return y.a(new Throwable(serviceResult.getMessage()));
                        }
                    }
                }).a(RxHelper.handleSchedulers());
    }

    @Override
    public y<String> setPayPwd(String pwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // The password goes through CodecUtil.encrypt before sending. Success yields a fixed text.
        String entryptedPasswd = CodecUtil.encrypt(pwd);
        String ticket = AuthModel.get().getTicket();
        return api.setPayPwd(uid, entryptedPasswd, ticket)
                .a(new h<ServiceResult<String>, ac<String>>() {
                    @Override
                    public ac<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return y.a("设置成功");
                        } else {
                            return y.a(new Throwable(serviceResult.getMessage()));
                        }
                    }
                }).a(RxHelper.handleSchedulers());
    }

    @Override
    public y<String> getShareCode() {
        long uid = AuthModel.get().getCurrentUid();
        return api.getShareCode(uid)
                .a(RxHelper.handleSchedulers())
                .a(RxHelper.handleBeanData());
    }

    @Override
    public y<ServiceResult<String>> getCanSetGender() {
        long uid = AuthModel.get().getCurrentUid();
        return api.getCanSetGender(String.valueOf(uid))
                .a(RxHelper.handleSchedulers());
    }

    @Override
    public y<ServiceResult<String>> setGender(int gender) {
        long uid = AuthModel.get().getCurrentUid();
        return api.setGender(String.valueOf(uid), gender)
                .a(RxHelper.handleSchedulers());
    }

    public y<CertificationInfo> getcertification() {
        return api.getcertification(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .a(RxHelper.singleMainResult());
    }

    public y<CertificationInfo> getcertificationToken(String username, String idcard, String phone, String veriCode) {
        // bussType is fixed at 2 here, while certificationNotify sends "2" as a string.
        return api.getcertificationToken(AuthModel.get().getCurrentUid(), username, idcard, phone, veriCode,
                2)
                .a(RxHelper.singleMainResult(true));
    }

    //开启青少年版
    public y<String> openTeenagerMode(String password) {
        return api.openTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), password)
                .a(RxHelper.singleMainResult(true));
    }

    //关闭青少年版
    public y<String> closeTeenagerMode(String password) {
        return api.closeTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), password)
                .a(RxHelper.singleMainResult(true));
    }

    public y<String> certificationNotify(String token, int statusCode) {
        return api.certificationNotify(AuthModel.get().getCurrentUid(), token, statusCode, AuthModel.get().getTicket(), "2")
                .a(RxHelper.singleMainResult(true));
    }

    /**
     * 获取我的朋友圈列表
     */
    public y<MyCommentsBean> requestMyMoments(String uid, String targetUid) {
        return api.requestMyMoments(uid, targetUid, AuthModel.get().getTicket())
                .a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers());
    }

    public y<Object> visitUser(long targetUid) {
        return api.visitUser(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), targetUid)
                .a(RxHelper.singleMainResult(false));
    }

    public y<UserDetail> getUserDetail(long uid, String ticket, long targetUid) {
        return api.getUserDetail(uid, ticket, targetUid)
                .a(RxHelper.singleMainResult());
    }

    public y<MinePageInfo> getMinePage(long uid, String ticket) {
        return api.getMinePage(uid, ticket)
                .a(RxHelper.singleMainResult());
    }

    public y<String> logout(String code) {
        return api.logout(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), code)
                .a(RxHelper.singleMainResult(true));
    }

    /**
     * 获取随机昵称
     *
     * @param gender 性别
     */
    public y<l> randomNick(int gender) {
        return api.randomNick(gender)
                .a(RxHelper.singleMainResult(true));
    }

    public y<ServiceResult<String>> cleanVisit() {
        // type is fixed at 1.
        return api.cleanVisit(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1);
    }

    /**
     * 切换接单状态
     */
    public y<ServiceResult<String>> switchOrderGrabStatus(int status) {
        return api.switchOrderGrabStatus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), status);
    }

    /**
     * 设置接单后的回复
     */
    public y<ServiceResult<String>> setOrderGrabReply(int status, String quicklyReplyWords) {
        return api.setOrderGrabReply(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                status, quicklyReplyWords);
    }

    /**
     * 上传直播间是否关注
     */
    public y<String> setIsFollowInRoom(int isFollow) {
        return api.setIsFollowInRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isFollow)
                .a(RxHelper.singleMainResult(true));
    }

    /**
     * 获取注册后默认进入的房间
     */
    public y<String> getRegisterAccessRoomUid() {
        return api.getRegisterAccessRoomUid(AuthModel.get().getCurrentUid())
                .a(RxHelper.singleMainResult(true));
    }

    /**
     * 获取充值配置
     */
    public y<FirstChargeInfoBean> getChargeValuePackImg() {
        return api.getChargeValuePackImg()
                .a(RxHelper.singleMainResult(true));
    }

    /**
     * 获取标签的列表
     */
    public y<LabelsInfo> getUserLabelList(int labelType) {
        return api.getUserLabelList(AuthModel.get().getCurrentUid(), labelType)
                .a(RxHelper.singleMainResult(true));
    }

    /**
     * 保存已选中标签的ID列表
     */
    public y<String> requestSaveLabels(int labelType, String labelIds) {
        return api.saveLabels(String.valueOf(AuthModel.get().getCurrentUid()), labelType, labelIds)
                .a(RxHelper.singleMainResult());
    }

    /**
     * Holder class: the JVM creates INSTANCE once, on the first call to get(), without explicit
     * locking.
     */
    private static final class Helper {
        public static final UserModel INSTANCE = new UserModel();
    }

    /**
     * Retrofit service built by ApiServiceFactory. Paths and field names must match the server,
     * and parameter order is what callers pass positionally.
     */
    private interface Api {
        /**
         * 获取指定用户
         */
        @f(a = "/user/get")
        y<UserResult> requestUserInfo(@t(a = "uid") String uid);

        /**
         * 搜索用户
         */
        @f(a = "/search/user")
        y<UserResult> searchUserInfo(@t(a = "key") String key,
                                     @t(a = "pageSize") String pageSize,
                                     @t(a = "pageNo") String pageNo);

        /**
         * 获取用户列表
         *
         * @param uids uid列表，逗号分割
         */
        @f(a = "/user/list")
        y<UserListResult> getUserInfoListUrl(@t(a = "uids") String uids);

        /**
         * 更新用户信息
         */
        @e
        @o(a = "/user/v2/update")
        y<UserResult> updateUserInfo(@retrofit2.b.c(a = "ticket") String ticket,
                                     @retrofit2.b.c(a = "uid") String uid,
                                     @retrofit2.b.c(a = "birth") String birth,
                                     @retrofit2.b.c(a = "nick") String nick,
                                     @retrofit2.b.c(a = "avatar") String avatar,
                                     @retrofit2.b.c(a = "gender") String gender,
                                     @retrofit2.b.c(a = "shareChannel") String shareChannel,
                                     @retrofit2.b.c(a = "shareUid") String shareUid,
                                     @retrofit2.b.c(a = "roomUid") String shareRoomUid,
                                     @retrofit2.b.c(a = "shareCode") String shareCode,
                                     @retrofit2.b.c(a = "signture") String signature,
                                     @retrofit2.b.c(a = "userVoice") String userVoice,
                                     @retrofit2.b.c(a = "voiceDura") String voiceDura,
                                     @retrofit2.b.c(a = "region") String city,
                                     @retrofit2.b.c(a = "userDesc") String signDesc,
                                     @retrofit2.b.c(a = "emotion") int emotion,
                                     @retrofit2.b.c(a = "channelInviteCode") String channelInviteCode,
                                     @retrofit2.b.c(a = "imei") String imei,
                                     @retrofit2.b.c(a = "oaid") String oaid,
                                     @retrofit2.b.c(a = "androidId") String androidId
        );

        /**
         * 更新语音
         */
        @e
        @o(a = "/user/v2/uploadVoice")
        y<ServiceResult<String>> uploadVoice(@retrofit2.b.c(a = "uid") String uid,
                                             @retrofit2.b.c(a = "userVoice") String userVoice,
                                             @retrofit2.b.c(a = "voiceDura") String voiceDura);

        @o(a = "/photo/v2/upload")
        y<ServiceResult<String>> addPhoto(@t(a = "ticket") String ticket, @t(a = "photoStr") String photoStr, @t(a = "uid") String uid);

        @o(a = "/user/v2/pending/content")
        y<ServiceResult<String>> modifyUserInfo(
                @t(a = "content") String content,
                @t(a = "contentType") int type,
                @t(a = "seq") int photoId,
                @t(a = "uid") String uid,
                @t(a = "videoCover") String fmPic);

        @o(a = "/photo/delPhoto")
        y<ServiceResult<String>> deletePhoto(
                @t(a = "ticket") String ticket, @t(a = "uid") String uid, @t(a = "pid") String pid);

        @f(a = "/user/privateChat")
        y<ServiceResult<String>> getPrivateChat(@t(a = "ticket") String ticket, @t(a = "uid") String uid, @t(a = "targetUid") String targetUid);

        @f(a = "/giftwall/get")
        y<GiftWallListResult> giftWall(@t(a = "uid") String uid,
                                       @t(a = "orderType") String orderType);

        @f(a = "user/list/new")
        y<ServiceResult<List<NewUserInfo>>> getNerUserList(@t(a = "page") int page,
                                                           @t(a = "pageSize") int pageSize);

        @f(a = "/user/recommend/room")
        y<ServiceResult<UserRecommendRoomInfo>> loadRecommendRoom(@t(a = "uid") String uid);

        @o(a = "purse/payment/passwd/modify")
        y<ServiceResult<String>> resetPayPwd(@t(a = "uid") String uid,
                                             @t(a = "oldPasswd") String oldPasswd,
                                             @t(a = "newPasswd") String newPasswd,
                                             @t(a = "ticket") String ticket);

        @o(a = "purse/payment/passwd/reset")
        y<ServiceResult<String>> setPayPwd(@t(a = "uid") String uid,
                                           @t(a = "newPasswd") String newPasswd,
                                           @t(a = "ticket") String ticket);

        @o(a = "purse/payment/passwd/check")
        @e
        y<ServiceResult<String>> verifyPaymentPassword(@retrofit2.b.c(a = "uid") long uid,
                                                       @retrofit2.b.c(a = "passwd") String tradePwd);

        @e
        @o(a = "user/shareCode")
        y<ServiceResult<String>> getShareCode(@retrofit2.b.c(a = "uid") long uid);

        @o(a = "/user/v2/canSetGender")
        y<ServiceResult<String>> getCanSetGender(@t(a = "uid") String uid);

        @o(a = "/user/v2/setGender")
        y<ServiceResult<String>> setGender(@t(a = "uid") String uid,
                                           @t(a = "gender") int gender);
        //实名认证查询
        @o(a = "certification/get")
        @e
        y<ServiceResult<CertificationInfo>> getcertification(@retrofit2.b.c(a = "uid") long uid, @retrofit2.b.c(a = "ticket") String ticket);

        //获取实名认证token
        @o(a = "certification/token")
        @e
        y<ServiceResult<CertificationInfo>> getcertificationToken(@retrofit2.b.c(a = "uid") long uid,
                                                                  @retrofit2.b.c(a = "username") String username,
                                                                  @retrofit2.b.c(a = "identityNumber") String identityNumber,
                                                                  @retrofit2.b.c(a = "phone") String phone,
                                                                  @retrofit2.b.c(a = "code") String code,
                                                                  @retrofit2.b.c(a = "bussType") int type);
        //青少年模式-开启开放模式
        @o(a = "user/adolescent/open")
        @e
        y<ServiceResult<String>> openTeenagerMode(@retrofit2.b.c(a = "uid") long uid,
                                                  @retrofit2.b.c(a = "ticket") String ticket,
                                                  @retrofit2.b.c(a = "securityPwd") String password);
        //青少年模式-关闭开放模式
        @o(a = "user/adolescent/close")
        @e
        y<ServiceResult<String>> closeTeenagerMode(@retrofit2.b.c(a = "uid") long uid,
                                                   @retrofit2.b.c(a = "ticket") String ticket,
                                                   @retrofit2.b.c(a = "securityPwd") String password);
        //青少年密码设置
        @o(a = "user/security/reset")
        @e
        y<ServiceResult<String>> setTeenagerPwd(@retrofit2.b.c(a = "uid") long uid,
                                                @retrofit2.b.c(a = "ticket") String ticket,
                                                @retrofit2.b.c(a = "securityPwd") String password);
        //实名认证通知
        @o(a = "certification/notify")
        @e
        y<ServiceResult<String>> certificationNotify(@retrofit2.b.c(a = "uid") long uid, @retrofit2.b.c(a = "token") String token, @retrofit2.b.c(a = "statusCode") int statusCode, @retrofit2.b.c(a = "ticket") String ticket, @retrofit2.b.c(a = "bussType") String bussType);

        /**
         * 获取我的朋友圈列表
         */
        @f(a = "/moments/myMoments")
        y<ServiceResult<MyCommentsBean>> requestMyMoments(@t(a = "uid") String uid, @t(a = "targetUid") String targetUid, @t(a = "ticket") String ticket);

        /**
         * 编辑图片获取
         */
        @f(a = "/user/v2/editedPhotoAndVideo")
        y<ServiceResult<List<UserPhoto>>> getUserEditPhotoAndVideo(@t(a = "uid") String uid);

        /**
         * 已审核通过的图片
         */
        @f(a = "/user/v2/passedPhotoAndVideo")
        y<ServiceResult<List<UserPhoto>>> getUserPassedPhotoAndVideo(@t(a = "uid") String uid);

        @e
        @o(a = "visit/user/doVisit")
        y<ServiceResult<Object>> visitUser(@retrofit2.b.c(a = "uid") long uid,
                                           @t(a = "ticket") String ticket,
                                           @retrofit2.b.c(a = "targetUid") long targetUid);

        @f(a = "/user/detail")
        y<ServiceResult<UserDetail>> getUserDetail(@t(a = "uid") long uid,
                                                   @t(a = "ticket") String ticket,
                                                   @t(a = "targetUid") long targetUid);

        @f(a = "/user/mine")
        y<ServiceResult<MinePageInfo>> getMinePage(@t(a = "uid") long uid,
                                                   @t(a = "ticket") String ticket);

        @e
        @o(a = "user/cancel")
        y<ServiceResult<String>> logout(@retrofit2.b.c(a = "uid") long uid,
                                        @retrofit2.b.c(a = "ticket") String ticket,
                                        @retrofit2.b.c(a = "code") String vcode);

        /**
         * 获取随机昵称
         */
        @f(a = "user/get/random/nick")
        y<ServiceResult<l>> randomNick(@t(a = "gender") int gender);

        @o(a = "/visit/clean")
        @e
        y<ServiceResult<String>> cleanVisit(@retrofit2.b.c(a = "uid") long uid,
                                            @retrofit2.b.c(a = "ticket") String ticket,
                                            @retrofit2.b.c(a = "type") int type);

        @o(a = "/user/v2/switchOrderGrabStatus")
        @e
        y<ServiceResult<String>> switchOrderGrabStatus(@retrofit2.b.c(a = "uid") long uid,
                                                       @retrofit2.b.c(a = "pub_ticket") String pubTicket,
                                                       @retrofit2.b.c(a = "status") int status);

        @o(a = "/user/v2/switchOrderGrabStatus")
        @e
        y<ServiceResult<String>> setOrderGrabReply(@retrofit2.b.c(a = "uid") long uid,
                                                   @retrofit2.b.c(a = "pub_ticket") String pubTicket,
                                                   @retrofit2.b.c(a = "status") int status,
                                                   @retrofit2.b.c(a = "quicklyReplyWords") String replyWords);

        /**
         * 设置是否关注直播间
         */
        @o(a = "/user/isFollowInRoom")
        @e
        y<ServiceResult<String>> setIsFollowInRoom(@retrofit2.b.c(a = "uid") long uid,
                                                   @retrofit2.b.c(a = "ticket") String ticket,
                                                   @retrofit2.b.c(a = "isFollow") int isFollow);

        @f(a = "room/getRegisterAccessRoomUid")
        y<ServiceResult<String>> getRegisterAccessRoomUid(@t(a = "uid") long uid);

        /**
         * 获取充值配置
         */
        @f(a = "user/chargeValuePackImg")
        y<ServiceResult<FirstChargeInfoBean>> getChargeValuePackImg();

        /**
         * 获取标签列表
         */
        @f(a = "/user/label/list")
        y<ServiceResult<LabelsInfo>> getUserLabelList(@t(a = "uid") long uid,
                                                      @t(a = "labelType") int labelType);

        /**
         * 保存选中的标签列表
         */
        @o(a = "/user/label/save")
        @e
        y<ServiceResult<String>> saveLabels(@retrofit2.b.c(a = "uid") String uid,
                                            @retrofit2.b.c(a = "labelType") int labelType,
                                            @retrofit2.b.c(a = "labelIds") String labelIds);
    }

}
