/*
 * Loads, caches and edits user profiles through a Retrofit interface, and returns most results as
 * RxJava Singles while announcing changes on the default EventBus. One lazily created instance
 * registers with EventBus and reacts to login, logout and refresh events by fetching the signed-in
 * user's profile into currentUserInfo. Profiles from the server go into an in-memory uid map and
 * the user database model. Cache lookups read memory first, then the database, and otherwise start
 * a background request whose result arrives later as an event. Bulk lookups ask for at most 50
 * uids per request and chain each next batch from the previous reply, while photo and profile
 * edits end by reloading the profile from the server.
 */
package com.dratavan.xchat_android_core.user;

import android.annotation.SuppressLint;
import retrofit2.http.Field;
import io.reactivex.schedulers.Schedulers;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.gson.JsonObject;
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
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.codec.CodecUtil;
import com.dratavan.xchat_android_library.utils.codec.StringCodec;
import com.dratavan.xchat_android_library.utils.StringUtils;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p> 用户信息相关的model层 </p>
 */
public class UserModel extends BaseModel implements IUserModel {

    private static final String TAG = "UserModel";


    private UserModel() {
        EventBus.getDefault().register(this);
    }

    /**
     * Helper.INSTANCE is created when Helper is first touched, and JVM class initialisation runs
     * that only once. Every caller therefore shares one instance, one set of caches and one
     * currentUserInfo.
     */
    public static UserModel get() {
        return Helper.INSTANCE;
    }

    public static final int TYPE_ATTENTION = 2;

    public static final int TYPE_HOME = 1;

    /**
     * This is the main uid-to-profile memory cache, filled by saveCache from every successful
     * fetch. ConcurrentHashMap rejects null keys and values, which is why saveCache drops null
     * profiles before putting them.
     */
    private Map<Long, UserInfo> mInfoCache = new ConcurrentHashMap<>(new HashMap<>());
    private final Api api = ApiServiceFactory.create(Api.class);
    /**
     * This is the persistent second tier behind mInfoCache. Successful fetches write here, and
     * getCacheUserInfoByUid and getCacheThenServerUserInfoMapByUidList read from it when memory
     * misses.
     */
    private IUserDbModel userDbCore = UserDbModel.get();
    /**
     * This holds the signed-in user's profile. Only successful updateCurrentUserInfo and
     * requestUpdateUserInfo chains set it, and onLogout clears it. updateCurrentUserInfo treats
     * null here as "no session yet" when deciding whether a failed fetch should log out.
     */
    private UserInfo currentUserInfo;
    /**
     * This is a separate cache used only by getUserInfo(uid, isLoadNewUserInfo). It is filled
     * through addUserInfo, which keeps the first profile stored for a uid. LongSparseArray does no
     * locking, and its writes happen in a flatMap that runs after observeOn(mainThread).
     */
    private LongSparseArray<UserInfo> mUserInfoMap = new LongSparseArray<>();

    /**
     * Runs on the main thread after login. It reads the uid from AuthModel at event time, so
     * AuthModel must already hold the new uid when LoginEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onLogin(AuthModel.get().getCurrentUid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        onLogout();
    }

    /**
     * Fires the refresh and ignores its result. Listeners learn the outcome only through the
     * cache, currentUserInfo and the events that updateCurrentUserInfo posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestCurrentUserInfo(RequestCurrentUserInfoEvent event) {
        updateCurrentUserInfo().subscribe();
    }


    /**
     * Zero or negative uids and null profiles are ignored. This keeps bad keys out of the cache
     * and stops ConcurrentHashMap from throwing on a null value.
     */
    private void saveCache(long uid, UserInfo info) {
        if (uid > 0 && info != null) {
            mInfoCache.put(uid, info);
        }
    }

    /**
     * isLogin true makes a successful fetch also post NeedCompleteInfoEvent(false), telling
     * listeners that the profile already has a nick.
     */
    public void onLogin(long uid) {
        updateCurrentUserInfo(uid, true).subscribe();
    }

    /**
     * Only the current profile is dropped. mInfoCache, mUserInfoMap and the database keep the
     * entries they already have.
     */
    public void onLogout() {
        currentUserInfo = null;
    }

    @Override
    public Single<UserInfo> updateCurrentUserInfo() {
        long uid = AuthModel.get().getCurrentUid();
        return updateCurrentUserInfo(uid, false);
    }

    /**
     * The profile is fetched and three outcomes are chosen. A valid profile with a nick succeeds,
     * and then the memory cache, the database and currentUserInfo are set in that order before any
     * events are posted. A valid profile without a nick is cached but fails with "need nick", so
     * doOnSuccess is skipped and currentUserInfo stays unchanged. An unsuccessful reply fails, and
     * it also logs out when no session profile exists yet.
     */
    public Single<UserInfo> updateCurrentUserInfo(long uid, boolean isLogin) {
        return api.requestUserInfo(String.valueOf(uid))
                .flatMap((Function<UserResult, SingleSource<UserInfo>>) result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        UserInfo userInfo = result.getData();
                        this.saveCache(uid, userInfo);
                        // The profile was cached just above, so screens that complete the profile
                        // can still read it from mInfoCache even though this chain ends in an
                        // error.
                        if (TextUtils.isEmpty(userInfo.getNick())) {
                            EventBus.getDefault().post(new NeedCompleteInfoEvent(true));
                            return Single.error(new Throwable("need nick"));
                        }
                        return Single.just(result.getData());
                    }

                    // A bad reply while currentUserInfo is null means there is no usable session.
                    // The posted LogoutEvent reaches onLogoutEvent on this same instance. When a
                    // profile is already held, only the error is returned and the session stays.
                    if (currentUserInfo == null) {
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                    return Single.error(new Throwable("invalid userInfo"));
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(userInfo -> {
                    this.saveCache(uid, userInfo);
                    this.userDbCore.saveDetailUserInfo(userInfo);
                    this.currentUserInfo = userInfo;
                    if (isLogin) {
                        EventBus.getDefault().post(new NeedCompleteInfoEvent(false));
                    }
                    // Posted after currentUserInfo is set, so P2P message listeners that read the
                    // current profile see the new one.
                    if (userInfo.isUnfreezeTransfer()) {
                        EventBus.getDefault().post(new UpdateP2PMsgEvent());
                    }
                });
    }

    /**
     * No caching or events happen here. The UserResult reply goes through RxHelper.handleBeanData,
     * which makes the Single emit a UserInfo, and the page numbers are sent as strings.
     */
    @Override
    public Single<UserInfo> searchUserInfo(String key, int pageSize, int pageNo) {
        return api.searchUserInfo(key, String.valueOf(pageSize), String.valueOf(pageNo))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * This is the plain "ask the server" path that the other lookups fall back on. On success it
     * writes the memory cache and the database, and posts OtherUserInfoEvent so callers that
     * received null from a cache lookup can pick up the profile.
     */
    @Override
    public Single<UserInfo> requestUserInfo(final long userId) {
        return api.requestUserInfo(String.valueOf(userId))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo action) throws Exception {
                        UserModel.this.saveCache(userId, action);
                        UserModel.this.userDbCore.saveDetailUserInfo(action);
                        EventBus.getDefault().post(new OtherUserInfoEvent(action));
                    }
                });
    }

    /**
     * The password is sent exactly as passed, without the CodecUtil.encrypt step that setPayPwd
     * and resetPayPwd apply.
     */
    public Single<String> verifyPaymentPassword(String passwd) {
        long uid = AuthModel.get().getCurrentUid();
        return api.verifyPaymentPassword(uid, passwd)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * A uid of zero or below fails at once with an empty message. When isLoadNewUserInfo is false
     * and mUserInfoMap holds the uid, that stored object returns with no request. Otherwise the
     * server is asked, and a null data field fails the Single.
     */
    @Override
    public Single<UserInfo> getUserInfo(long uid, final boolean isLoadNewUserInfo) {
        if (uid <= 0) {
            return Single.error(new Exception(""));
        }
        //先从缓存中读取，如果没有则从服务器获取数据
        if (!isLoadNewUserInfo && mUserInfoMap.indexOfKey(uid) >= 0) {
            return Single.just(mUserInfoMap.get(uid));
        } else {
            return api.requestUserInfo(String.valueOf(uid))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<UserResult, SingleSource<? extends UserInfo>>) result -> {
                        // Only a null profile is rejected, and result.isSuccess() is not checked
                        // here. A non-null profile is written to both caches and the database, and
                        // announced before it is emitted.
                        UserInfo userInfo = result.getData();
                        if (userInfo != null) {
                            this.saveCache(uid, userInfo);
                            this.userDbCore.saveDetailUserInfo(userInfo);
                            EventBus.getDefault().post(new OtherUserInfoEvent(userInfo));
                            addUserInfo(userInfo);
                            return Single.just(userInfo);
                        } else {
                            return Single.error(new Exception("服务器返回的userInfo字段为空"));
                        }
                    });
        }
    }

    /**
     * An existing entry is never replaced. If uid 7 is stored and a forced reload of uid 7 returns
     * newer data, mInfoCache gets the new copy but mUserInfoMap keeps the first one.
     */
    private void addUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (mUserInfoMap.indexOfKey(userInfo.getUid()) < 0) {
            mUserInfoMap.put(userInfo.getUid(), userInfo);
        }
    }

    /**
     * Same as the two-argument form with isForceUpdate false, so a background fetch starts only on
     * a full miss.
     */
    @Deprecated
    @Override
    @Nullable
    public UserInfo getCacheUserInfoByUid(final long uid) {
        return getCacheUserInfoByUid(uid, false);
    }

    /**
     * Looks up the owner of the current room in the caches and returns that owner's getErbanNo().
     * It returns 0 when no room is set or nothing is cached, in which case the lookup has also
     * started a background fetch.
     */
    public long gerCurrentRoomId() {
        UserInfo ownerInfo = AvRoomDataManager.get().mCurrentRoomInfo == null ? null
                : getCacheUserInfoByUid(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        return ownerInfo == null ? 0 : ownerInfo.getErbanNo();
    }

    /**
     * The profile is read from memory, then from the database, and whatever is found is returned
     * at once. It may be null. When nothing was found, or isForceUpdate is set, requestUserInfo is
     * fired in the background and the fresh profile arrives later through OtherUserInfoEvent. A
     * database hit is not copied into mInfoCache, so repeated calls keep querying the database.
     */
    @Override
    public UserInfo getCacheUserInfoByUid(final long uid, boolean isForceUpdate) {
        // userDbCore is fetched again if it is null. If it is still null after the memory miss,
        // the method returns null without starting a server request.
        if (userDbCore == null) {
            userDbCore = UserDbModel.get();
        }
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

        // Example: uid 42 with a database row and isForceUpdate false returns the row and sends
        // nothing. With isForceUpdate true it returns the same row and also refreshes it from the
        // server.
        if (userInfo == null || isForceUpdate) {
            this.requestUserInfo(uid).subscribe();
        }
        return userInfo;
    }

    /**
     * Only zero short-circuits, so negative uids still reach the server. It takes the same caching
     * and OtherUserInfoEvent path as requestUserInfo.
     */
    public Single<UserInfo> getUserInfo(long uid) {
        // Returns null rather than a failing value for uid 0, so callers must check before
        // chaining. The server is asked each time, so the answer is the current state.
        if (uid == 0) return null;
        return this.requestUserInfo(uid);
    }

    /**
     * This fills resultMap with profiles, 50 uids per request, and chains each next batch from the
     * previous reply on the main thread. The last reply posts the LinkedHashMap object itself. An
     * empty or null input list posts RequestUserInfoMapEvent(currentBunchList) instead, even when
     * that map is null. A non-null currentBunchList is filled in place, so the caller's map grows
     * after this method returns.
     */
    @Override
    public void requestUserInfoMapByUidList(@NonNull List<Long> uidListToQuery, final LinkedHashMap<Long, UserInfo> currentBunchList) {
        if (uidListToQuery == null || uidListToQuery.size() < 1) {
            EventBus.getDefault().post(new RequestUserInfoMapEvent(currentBunchList));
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
        // Example with 120 uids: the first call sends uids 0 to 49 and leaves 70. The second call
        // sends 50 of those and leaves 20. The third sends the last 20, leaves 0, and posts the
        // map. That makes three requests in sequence.
        final int dealNum = allSum > bunchCountConstraint ? bunchCountConstraint : allSum;
        // subList returns views of the caller's list, and the later batch uses another view of it.
        // The caller must not add to or remove from that list until the chain finishes, or list
        // operations through the views will throw.
        final List<Long> currentBunchList2Deal = uidListToQuery.subList(0, dealNum);
        final int leftCountToDeal = allSum - dealNum;

        final String uids = StringUtils.join(currentBunchList2Deal, ",");
        api.getUserInfoListUrl(uids)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanObserver<List<UserInfo>>() {
                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        // An empty or null batch adds nothing, and the chain continues with the
                        // later batches.
                        if (null == userInfos) userInfos = new ArrayList<>();
                        for (UserInfo info : userInfos) {
                            UserModel.this.saveCache(info.getUid(), info);
                            UserModel.this.userDbCore.saveDetailUserInfo(info);
                            resultMap.put(info.getUid(), info);
                        }
                        // The remaining uids are taken from the original list by index, starting
                        // at dealNum, so each recursive call sees a shorter list.
                        if (leftCountToDeal <= 0) {
                            EventBus.getDefault().post(resultMap);
                        } else {
                            requestUserInfoMapByUidList(uidListToQuery.subList(dealNum, allSum), resultMap);
                        }
                    }

                    @Override
                    public void onErrorMsg(String errorMsg) {
                        // A failed request is handled exactly like an empty reply, so a network
                        // error skips that batch but the other batches and the final post still
                        // happen.
                        onSuccess(null);
                    }
                });

    }

    /**
     * The uid list is batched the same way as the other overload, but nothing is ever posted. The
     * chain stops at the first batch that comes back empty or fails, so later uids are not
     * requested. The type argument is only passed on to the recursive call.
     */
    @Override
    public void requestUserInfoMapByUidList(@NonNull List<Long> uidListToQuery, final LinkedHashMap<Long, UserInfo> currentBunchList, int type) {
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

        final String uids = StringUtils.join(currentBunchList2Deal, ",");
        api.getUserInfoListUrl(uids)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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

    /**
     * All uids go in one request with no 50-uid split, and the results are neither cached nor
     * stored in the database.
     */
    @Override
    public Single<List<UserInfo>> loadUserInfoByUids(List<String> uids) {
        String uiStrings = StringUtils.join(uids, ",");
        return api.getUserInfoListUrl(uiStrings)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Returns at once with the profiles found in memory or in the database, in input order. The
     * uids still missing are then requested through requestUserInfoMapByUidList, and the replies
     * are appended to this same returned map later. Example: for [1, 2, 3] where only 2 is
     * missing, the caller first gets {1, 3} and later holds {1, 3, 2}. If nothing is missing,
     * RequestUserInfoMapEvent is posted before this method returns.
     */
    @Override
    public LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList) {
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
            // A uid lands in exactly one of the two collections. Found profiles go into the
            // result, and the rest go to the server list.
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

        // Called even when notCachedUids is empty, because that empty call is what posts the
        // completion event for callers that wait for it.
        requestUserInfoMapByUidList(notCachedUids, resultMap);

        return resultMap;
    }

    /**
     * Same cache-then-server lookup as the other overload, but through the typed batch method. An
     * all-cached list therefore posts no event, and server results appear in the returned map only
     * if every batch comes back non-empty.
     */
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

        requestUserInfoMapByUidList(notCachedUids, resultMap, type);

        return resultMap;
    }

    /**
     * Goes through the cache lookup, so a miss returns null and starts a background fetch of the
     * signed-in user.
     */
    @Override
    @Nullable
    public UserInfo getCacheLoginUserInfo() {
        return getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
    }

    /**
     * Writes only the database and not mInfoCache. While a memory copy exists, cache lookups keep
     * returning that older copy.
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

    /**
     * Sends the profile-completion form, then reloads the signed-in user. The reloaded UserInfo is
     * posted as the event object itself, and any failure is posted as
     * RequestUserInfoUpdateErrorEvent with the error message. getEmotion() must not return null,
     * because equals is called on it. The Single is subscribed here and nothing is returned.
     */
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

        if (StringUtils.isEmpty((CharSequence) String.valueOf(userInfo.getUid()))) {
            return;
        }
        String ticket = AuthModel.get().getTicket();
        // Empty strings become null here, and Retrofit leaves out @Field parameters whose value is
        // null. Blank fields are therefore omitted rather than sent as empty values.
        String birthStr = !StringUtils.isEmpty((CharSequence) userInfo.getBirthStr()) ? String.valueOf(userInfo.getBirthStr()) : null;
        String nick = !StringUtils.isEmpty((CharSequence) userInfo.getNick()) ? userInfo.getNick() : null;
        String avatar = !StringUtils.isEmpty((CharSequence) userInfo.getAvatar()) ? userInfo.getAvatar() : null;
        // A gender of 0 or below counts as "not chosen" and is omitted.
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;
        String shareChannelTemp = StringUtils.isEmpty((CharSequence) shareChannel) ? null : shareChannel;
        String shareUidTemp = StringUtils.isEmpty((CharSequence) shareUid) ? null : shareUid;
        // The room uid is kept only if it is non-empty and all digits. For example "1024" is sent,
        // while "12ab" and "" are omitted.
        String shareRoomUidTemp = !StringUtils.isEmpty((CharSequence) shareRoomUid) ? (isNumeric(shareRoomUid) ? shareRoomUid : null) : null;
        int emotion = 0;
        // Each of five fixed emotion labels maps to a code from 1 to 5 in the order listed. Any
        // other text, including an empty one, sends 0. requestUpdateUserInfo uses the same table.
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
        // The device's ANDROID_ID is read and passed through StringCodec.encode before it is sent.
        // getContext() from BaseModel must be ready by the time this runs.
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        api.updateUserInfo(ticket, String.valueOf(userInfo.getUid()), birthStr, nick, avatar, gender,
                shareChannelTemp, shareUidTemp, shareRoomUidTemp, shareCode, null, null, null, null, null, emotion, channelInviteCode, imei, oaid, StringCodec.encode(androidId))
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserInfo action) throws Exception {
                        // The update reply is replaced by a full reload of the current uid. This
                        // sets currentUserInfo, the caches and the database, and it can post
                        // NeedCompleteInfoEvent(true) if the nick is still empty.
                        return UserModel.this.updateCurrentUserInfo(AuthModel.get().getCurrentUid(), false);
                    }
                })
                .doOnError(error -> EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(error.getMessage())))
                .subscribe(action -> {
                    // The UserInfo itself is the event, so subscribers must listen for the
                    // UserInfo type.
                    EventBus.getDefault().post(action);
                });
    }

    /**
     * matches() needs the whole string to fit "[0-9]*", so the empty string also passes. That case
     * is excluded beforehand in requestCompleteUserInfo.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Only the voice fields are sent. On success the profile is not reloaded here;
     * RequestUserInfoUpdateEvent is posted instead so listeners can refresh.
     */
    @Override
    public Single<String> uploadVoice(String uid, String userVoice,String voiceDura) {
        return api.uploadVoice(uid, userVoice,voiceDura)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(action -> {
                    EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                });
    }

    /**
     * Sends the editable profile fields, then fetches the profile again using the uid from the
     * update reply. Success stores that profile in the caches, the database and currentUserInfo,
     * and posts both the UserInfo and RequestUserInfoUpdateEvent. A failure in either request
     * posts RequestUserInfoUpdateErrorEvent. getEmotion() must not be null.
     */
    @Override
    public Single<UserInfo> requestUpdateUserInfo(UserInfo userInfo) {
        if (StringUtils.isEmpty((CharSequence) String.valueOf(userInfo.getUid()))) {
            return Single.error(new Throwable("empty uid"));
        }
        String ticket = AuthModel.get().getTicket();
        String birthStr = !StringUtils.isEmpty((CharSequence) userInfo.getBirthStr()) ? String.valueOf(userInfo.getBirthStr()) : null;
        String nick = !StringUtils.isEmpty((CharSequence) userInfo.getNick()) ? userInfo.getNick() : null;
        String signature = !StringUtils.isEmpty((CharSequence) userInfo.getSignture()) ? userInfo.getSignture() : null;
        String userVoice = !StringUtils.isEmpty((CharSequence) userInfo.getUserVoice()) ? userInfo.getUserVoice() : null;
        String voiceDura = userInfo.getVoiceDura() > 0 ? String.valueOf(userInfo.getVoiceDura()) : null;
        String avatar = !StringUtils.isEmpty((CharSequence) userInfo.getAvatar()) ? userInfo.getAvatar() : null;
        String city = !StringUtils.isEmpty((CharSequence) userInfo.getRegion()) ? userInfo.getRegion() : null;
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
        // Unlike the other text fields, userDesc is sent as is and is not turned into null when
        // empty.
        String signDesc = userInfo.getUserDesc();
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;

        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The share and invite fields are null so Retrofit omits them. imei and oaid are empty
        // strings rather than null, so they are sent as empty form values.
        return api.updateUserInfo(ticket,
                String.valueOf(userInfo.getUid()), birthStr, nick, avatar, gender, null, null, null, null,
                signature, userVoice, voiceDura, city, signDesc, emotion, null, "", "", StringCodec.encode(androidId))
                .compose(RxHelper.handleBeanData())
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserInfo userInfo) throws Exception {
                        // The inner lambda parameter hides the method argument. The reload uses
                        // the uid the server returned and not the one that was passed in.
                        return api.requestUserInfo(String.valueOf(userInfo.getUid())).compose(RxHelper.handleBeanData());
                    }
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(currentUserInfo -> {
                    // In this lambda currentUserInfo is the emitted profile, and
                    // this.currentUserInfo is the field being replaced.
                    this.saveCache(currentUserInfo.getUid(), currentUserInfo);
                    this.userDbCore.saveDetailUserInfo(currentUserInfo);
                    this.currentUserInfo = currentUserInfo;
                    EventBus.getDefault().post(currentUserInfo);
                    EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                })
                .doOnError(error -> EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(error.getMessage())));
    }

    /**
     * A null reply or a reply that is not successful becomes an error carrying the server message,
     * or an empty message when the reply is null. On success the photo list is refreshed by
     * reloading the current user, and the reply is returned unchanged.
     */
    @Override
    public Single<ServiceResult<String>> requestAddPhoto(String photoStr) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.addPhoto(ticket, photoStr, String.valueOf(uid))
                .flatMap((Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>) result -> {
                    if (result == null || !result.isSuccess()) {
                        String msg = result == null ? "" : result.getMessage();
                        return Single.error(new Throwable(msg));
                    }
                    return Single.just(result);
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(result -> {
                    // The uid was captured when the call was made, so the reload targets that user
                    // even if AuthModel changes before the reply arrives. The reload runs on its
                    // own and its result is not waited for.
                    this.updateCurrentUserInfo(uid, false).subscribe();
                });
    }

    /**
     * Submits changed content for the current user in the same way as requestAddPhoto: failures
     * become errors carrying the message, and success reloads the profile in the background.
     */
    @Override
    public Single<ServiceResult<String>> requestModifyUserInfo(String content, int contentType, int seq, String videoCover) {
        long uid = AuthModel.get().getCurrentUid();
        return api.modifyUserInfo(content, contentType, seq, String.valueOf(uid), videoCover)
                .flatMap((Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>) result -> {
                    if (result == null || !result.isSuccess()) {
                        String msg = result == null ? "" : result.getMessage();
                        return Single.error(new Throwable(msg));
                    }

                    return Single.just(result);
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(result -> {
                    this.updateCurrentUserInfo(uid, false).subscribe();
                });
    }

    /**
     * Unwraps the list of edited photos and videos, and turns a failed reply into an error with
     * the server message. requestUserPassedPhotoAndVideo does the same for approved items.
     */
    @Override
    public Single<List<UserPhoto>> requestUserEditPhotoAndVideo(String uid) {
        return api.getUserEditPhotoAndVideo(uid)
                .flatMap((Function<ServiceResult<List<UserPhoto>>, SingleSource<List<UserPhoto>>>) result -> {
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        return Single.error(new Throwable(msg));
                    }
                    return Single.just(result.getData());
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<UserPhoto>> requestUserPassedPhotoAndVideo(String uid) {
        return api.getUserPassedPhotoAndVideo(uid)
                .flatMap((Function<ServiceResult<List<UserPhoto>>, SingleSource<List<UserPhoto>>>) result -> {
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        return Single.error(new Throwable(msg));
                    }
                    return Single.just(result.getData());
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Unlike the photo calls, a failure keeps the server code by wrapping it in ApiException, and
     * a fixed fallback text replaces an empty message, so callers can tell errors apart by code.
     */
    @Override
    public Single<ServiceResult<String>> requestPrivateChat(String targetUid) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.getPrivateChat(ticket, String.valueOf(uid), targetUid)
                .flatMap((Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>) result -> {
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            msg = "网络异常，请重试";
                        }
                        return Single.error(new ApiException(result.getCode(), msg));
                    }
                    return Single.just(result);
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * ptoid is sent as the pid query value. Success reloads the current user so the cached photo
     * list drops the deleted item.
     */
    @Override
    public Single<ServiceResult<String>> requestDeletePhoto(long ptoid) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(ptoid))
                .flatMap((Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>) result -> {
                    if (!result.isSuccess()) {
                        String msg = result.getMessage();
                        return Single.error(new Throwable(msg));
                    }
                    return Single.just(result);
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(result -> {
                    this.updateCurrentUserInfo(uid, false).subscribe();
                });
    }

    @Override
    public Single<List<GiftWallInfo>> requestUserGiftWall(long uid, int orderType) {
        return api.giftWall(String.valueOf(uid), String.valueOf(orderType))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Returns the raw ServiceResult, so the caller must check isSuccess itself.
     */
    @Override
    public Single<ServiceResult<List<NewUserInfo>>> getNerUserList(int page, int pageSize) {
        return api.getNerUserList(page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    private Single<UserRecommendRoomInfo> loadRecommendRoom(String uid) {
        return api.loadRecommendRoom(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ServiceResult<UserRecommendRoomInfo>, SingleSource<? extends UserRecommendRoomInfo>>() {
                    @Override
                    public SingleSource<? extends UserRecommendRoomInfo> apply(ServiceResult<UserRecommendRoomInfo> result) throws Exception {
                        return result.isSuccess() ? Single.just(result.getData())
                                : Single.error(new Throwable(result.getMessage()));
                    }
                });
    }

    /**
     * Both passwords go through CodecUtil.encrypt before sending. Success emits a fixed message
     * string, and failure emits the server message as an error.
     */
    @Override
    public Single<String> resetPayPwd(String oldPwd, String pwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String oldPasswd = CodecUtil.encrypt(oldPwd);
        String newPasswd = CodecUtil.encrypt(pwd);
        String ticket = AuthModel.get().getTicket();
        return api.resetPayPwd(uid, oldPasswd, newPasswd, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("重置成功");
                        } else {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * Same pattern as resetPayPwd with only the new password, which is also encrypted with
     * CodecUtil.encrypt.
     */
    @Override
    public Single<String> setPayPwd(String pwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String entryptedPasswd = CodecUtil.encrypt(pwd);
        String ticket = AuthModel.get().getTicket();
        return api.setPayPwd(uid, entryptedPasswd, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("设置成功");
                        } else {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * Scheduling is composed before handleBeanData here, the reverse of the order used by the
     * other methods in this class.
     */
    @Override
    public Single<String> getShareCode() {
        long uid = AuthModel.get().getCurrentUid();
        return api.getShareCode(uid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Both gender calls return the raw ServiceResult, so callers must check the reply themselves.
     * setGender does not reload the cached profile.
     */
    @Override
    public Single<ServiceResult<String>> getCanSetGender() {
        long uid = AuthModel.get().getCurrentUid();
        return api.getCanSetGender(String.valueOf(uid))
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<String>> setGender(int gender) {
        long uid = AuthModel.get().getCurrentUid();
        return api.setGender(String.valueOf(uid), gender)
                .compose(RxHelper.handleSchedulers());
    }

    public Single<CertificationInfo> getcertification() {
        return api.getcertification(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The last argument is sent as the bussType field, and it is a fixed value here.
     */
    public Single<CertificationInfo> getcertificationToken(String username, String idcard, String phone, String veriCode) {
        return api.getcertificationToken(AuthModel.get().getCurrentUid(), username, idcard, phone, veriCode,
                2)
                .compose(RxHelper.singleMainResult(true));
    }

    //开启青少年版
    public Single<String> openTeenagerMode(String password) {
        return api.openTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), password)
                .compose(RxHelper.singleMainResult(true));
    }

    //关闭青少年版
    public Single<String> closeTeenagerMode(String password) {
        return api.closeTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), password)
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> certificationNotify(String token, int statusCode) {
        return api.certificationNotify(AuthModel.get().getCurrentUid(), token, statusCode, AuthModel.get().getTicket(), "2")
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取我的朋友圈列表
     */
    public Single<MyCommentsBean> requestMyMoments(String uid, String targetUid) {
        return api.requestMyMoments(uid, targetUid, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The ticket is a query parameter while uid and targetUid are form fields, as declared in
     * Api.visitUser.
     */
    public Single<Object> visitUser(long targetUid) {
        return api.visitUser(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), targetUid)
                .compose(RxHelper.singleMainResult(false));
    }

    public Single<UserDetail> getUserDetail(long uid, String ticket, long targetUid) {
        return api.getUserDetail(uid, ticket, targetUid)
                .compose(RxHelper.singleMainResult());
    }

    public Single<MinePageInfo> getMinePage(long uid, String ticket) {
        return api.getMinePage(uid, ticket)
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> logout(String code) {
        return api.logout(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), code)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取随机昵称
     *
     * @param gender 性别
     */
    public Single<JsonObject> randomNick(int gender) {
        return api.randomNick(gender)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Returns the raw reply with no scheduler composition, so the caller picks the threads for
     * subscribing and observing. The type field is fixed here.
     */
    public Single<ServiceResult<String>> cleanVisit() {
        return api.cleanVisit(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1);
    }

    /**
     * 切换接单状态
     */
    public Single<ServiceResult<String>> switchOrderGrabStatus(int status) {
        // This method and setOrderGrabReply post to the same endpoint. This one sends only the
        // status; the other also sends quicklyReplyWords.
        return api.switchOrderGrabStatus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), status);
    }

    /**
     * 设置接单后的回复
     */
    public Single<ServiceResult<String>> setOrderGrabReply(int status, String quicklyReplyWords) {
        return api.setOrderGrabReply(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                status, quicklyReplyWords);
    }

    /**
     * 上传直播间是否关注
     */
    public Single<String> setIsFollowInRoom(int isFollow) {
        return api.setIsFollowInRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isFollow)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取注册后默认进入的房间
     */
    public Single<String> getRegisterAccessRoomUid() {
        return api.getRegisterAccessRoomUid(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取充值配置
     */
    public Single<FirstChargeInfoBean> getChargeValuePackImg() {
        return api.getChargeValuePackImg()
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取标签的列表
     */
    public Single<LabelsInfo> getUserLabelList(int labelType) {
        return api.getUserLabelList(AuthModel.get().getCurrentUid(), labelType)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 保存已选中标签的ID列表
     */
    public Single<String> requestSaveLabels(int labelType, String labelIds) {
        return api.saveLabels(String.valueOf(AuthModel.get().getCurrentUid()), labelType, labelIds)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Holder class whose static field is initialised only when get() first reads it. This gives
     * lazy, single creation without explicit locking.
     */
    private static final class Helper {
        public static final UserModel INSTANCE = new UserModel();
    }

    private interface Api {
        /**
         * 获取指定用户
         */
        @GET("/user/get")
        Single<UserResult> requestUserInfo(@Query("uid") String uid);

        /**
         * 搜索用户
         */
        @GET("/search/user")
        Single<UserResult> searchUserInfo(@Query("key") String key,
                                     @Query("pageSize") String pageSize,
                                     @Query("pageNo") String pageNo);

        /**
         * 获取用户列表
         *
         * @param uids uid列表，逗号分割
         */
        @GET("/user/list")
        Single<UserListResult> getUserInfoListUrl(@Query("uids") String uids);

        /**
         * 更新用户信息
         */
        @FormUrlEncoded
        @POST("/user/v2/update")
        Single<UserResult> updateUserInfo(@Field("ticket") String ticket,
                                     @Field("uid") String uid,
                                     @Field("birth") String birth,
                                     @Field("nick") String nick,
                                     @Field("avatar") String avatar,
                                     @Field("gender") String gender,
                                     @Field("shareChannel") String shareChannel,
                                     @Field("shareUid") String shareUid,
                                     @Field("roomUid") String shareRoomUid,
                                     @Field("shareCode") String shareCode,
                                     @Field("signture") String signature,
                                     @Field("userVoice") String userVoice,
                                     @Field("voiceDura") String voiceDura,
                                     @Field("region") String city,
                                     @Field("userDesc") String signDesc,
                                     @Field("emotion") int emotion,
                                     @Field("channelInviteCode") String channelInviteCode,
                                     @Field("imei") String imei,
                                     @Field("oaid") String oaid,
                                     @Field("androidId") String androidId
        );

        /**
         * 更新语音
         */
        @FormUrlEncoded
        @POST("/user/v2/uploadVoice")
        Single<ServiceResult<String>> uploadVoice(@Field("uid") String uid,
                                             @Field("userVoice") String userVoice,
                                             @Field("voiceDura") String voiceDura);

        /**
         * Photo upload parameters go in the URL query rather than a request body.
         */
        @POST("/photo/v2/upload")
        Single<ServiceResult<String>> addPhoto(@Query("ticket") String ticket, @Query("photoStr") String photoStr, @Query("uid") String uid);

        @POST("/user/v2/pending/content")
        Single<ServiceResult<String>> modifyUserInfo(
                @Query("content") String content,
                @Query("contentType") int type,
                @Query("seq") int photoId,
                @Query("uid") String uid,
                @Query("videoCover") String fmPic);

        @POST("/photo/delPhoto")
        Single<ServiceResult<String>> deletePhoto(
                @Query("ticket") String ticket, @Query("uid") String uid, @Query("pid") String pid);

        @GET("/user/privateChat")
        Single<ServiceResult<String>> getPrivateChat(@Query("ticket") String ticket, @Query("uid") String uid, @Query("targetUid") String targetUid);

        /**
         * Returns GiftWallListResult, which requestUserGiftWall unwraps through
         * RxHelper.handleBeanData into a list of GiftWallInfo.
         */
        @GET("/giftwall/get")
        Single<GiftWallListResult> giftWall(@Query("uid") String uid,
                                       @Query("orderType") String orderType);

        /**
         * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
         * instead of from the host root.
         */
        @GET("user/list/new")
        Single<ServiceResult<List<NewUserInfo>>> getNerUserList(@Query("page") int page,
                                                           @Query("pageSize") int pageSize);

        @GET("/user/recommend/room")
        Single<ServiceResult<UserRecommendRoomInfo>> loadRecommendRoom(@Query("uid") String uid);

        @POST("purse/payment/passwd/modify")
        Single<ServiceResult<String>> resetPayPwd(@Query("uid") String uid,
                                             @Query("oldPasswd") String oldPasswd,
                                             @Query("newPasswd") String newPasswd,
                                             @Query("ticket") String ticket);

        @POST("purse/payment/passwd/reset")
        Single<ServiceResult<String>> setPayPwd(@Query("uid") String uid,
                                           @Query("newPasswd") String newPasswd,
                                           @Query("ticket") String ticket);

        /**
         * Form-encoded check of the password as passed by verifyPaymentPassword.
         */
        @POST("purse/payment/passwd/check")
        @FormUrlEncoded
        Single<ServiceResult<String>> verifyPaymentPassword(@Field("uid") long uid,
                                                       @Field("passwd") String tradePwd);

        /**
         * Form-encoded request with only the current uid, and the reply carries the share code as
         * a string.
         */
        @FormUrlEncoded
        @POST("user/shareCode")
        Single<ServiceResult<String>> getShareCode(@Field("uid") long uid);

        @POST("/user/v2/canSetGender")
        Single<ServiceResult<String>> getCanSetGender(@Query("uid") String uid);

        @POST("/user/v2/setGender")
        Single<ServiceResult<String>> setGender(@Query("uid") String uid,
                                           @Query("gender") int gender);
        //实名认证查询
        @POST("certification/get")
        @FormUrlEncoded
        Single<ServiceResult<CertificationInfo>> getcertification(@Field("uid") long uid, @Field("ticket") String ticket);

        //获取实名认证token
        @POST("certification/token")
        @FormUrlEncoded
        Single<ServiceResult<CertificationInfo>> getcertificationToken(@Field("uid") long uid,
                                                                  @Field("username") String username,
                                                                  @Field("identityNumber") String identityNumber,
                                                                  @Field("phone") String phone,
                                                                  @Field("code") String code,
                                                                  @Field("bussType") int type);
        //青少年模式-开启开放模式
        @POST("user/adolescent/open")
        @FormUrlEncoded
        Single<ServiceResult<String>> openTeenagerMode(@Field("uid") long uid,
                                                  @Field("ticket") String ticket,
                                                  @Field("securityPwd") String password);
        //青少年模式-关闭开放模式
        @POST("user/adolescent/close")
        @FormUrlEncoded
        Single<ServiceResult<String>> closeTeenagerMode(@Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("securityPwd") String password);
        //青少年密码设置
        @POST("user/security/reset")
        @FormUrlEncoded
        Single<ServiceResult<String>> setTeenagerPwd(@Field("uid") long uid,
                                                @Field("ticket") String ticket,
                                                @Field("securityPwd") String password);
        //实名认证通知
        @POST("certification/notify")
        @FormUrlEncoded
        Single<ServiceResult<String>> certificationNotify(@Field("uid") long uid, @Field("token") String token, @Field("statusCode") int statusCode, @Field("ticket") String ticket, @Field("bussType") String bussType);

        /**
         * 获取我的朋友圈列表
         */
        @GET("/moments/myMoments")
        Single<ServiceResult<MyCommentsBean>> requestMyMoments(@Query("uid") String uid, @Query("targetUid") String targetUid, @Query("ticket") String ticket);

        /**
         * 编辑图片获取
         */
        @GET("/user/v2/editedPhotoAndVideo")
        Single<ServiceResult<List<UserPhoto>>> getUserEditPhotoAndVideo(@Query("uid") String uid);

        /**
         * 已审核通过的图片
         */
        @GET("/user/v2/passedPhotoAndVideo")
        Single<ServiceResult<List<UserPhoto>>> getUserPassedPhotoAndVideo(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("visit/user/doVisit")
        Single<ServiceResult<Object>> visitUser(@Field("uid") long uid,
                                           @Query("ticket") String ticket,
                                           @Field("targetUid") long targetUid);

        @GET("/user/detail")
        Single<ServiceResult<UserDetail>> getUserDetail(@Query("uid") long uid,
                                                   @Query("ticket") String ticket,
                                                   @Query("targetUid") long targetUid);

        @GET("/user/mine")
        Single<ServiceResult<MinePageInfo>> getMinePage(@Query("uid") long uid,
                                                   @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("user/cancel")
        Single<ServiceResult<String>> logout(@Field("uid") long uid,
                                        @Field("ticket") String ticket,
                                        @Field("code") String vcode);

        /**
         * 获取随机昵称
         */
        @GET("user/get/random/nick")
        Single<ServiceResult<JsonObject>> randomNick(@Query("gender") int gender);

        @POST("/visit/clean")
        @FormUrlEncoded
        Single<ServiceResult<String>> cleanVisit(@Field("uid") long uid,
                                            @Field("ticket") String ticket,
                                            @Field("type") int type);

        /**
         * Sends the ticket under the form name pub_ticket, unlike the other calls, which use
         * ticket.
         */
        @POST("/user/v2/switchOrderGrabStatus")
        @FormUrlEncoded
        Single<ServiceResult<String>> switchOrderGrabStatus(@Field("uid") long uid,
                                                       @Field("pub_ticket") String pubTicket,
                                                       @Field("status") int status);

        /**
         * Same path and pub_ticket field as switchOrderGrabStatus, plus the quick reply text.
         */
        @POST("/user/v2/switchOrderGrabStatus")
        @FormUrlEncoded
        Single<ServiceResult<String>> setOrderGrabReply(@Field("uid") long uid,
                                                   @Field("pub_ticket") String pubTicket,
                                                   @Field("status") int status,
                                                   @Field("quicklyReplyWords") String replyWords);

        /**
         * 设置是否关注直播间
         */
        @POST("/user/isFollowInRoom")
        @FormUrlEncoded
        Single<ServiceResult<String>> setIsFollowInRoom(@Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("isFollow") int isFollow);

        /**
         * Query by the current uid, and the reply carries the room uid as a string.
         */
        @GET("room/getRegisterAccessRoomUid")
        Single<ServiceResult<String>> getRegisterAccessRoomUid(@Query("uid") long uid);

        /**
         * 获取充值配置
         */
        @GET("user/chargeValuePackImg")
        Single<ServiceResult<FirstChargeInfoBean>> getChargeValuePackImg();

        /**
         * 获取标签列表
         */
        @GET("/user/label/list")
        Single<ServiceResult<LabelsInfo>> getUserLabelList(@Query("uid") long uid,
                                                      @Query("labelType") int labelType);

        /**
         * 保存选中的标签列表
         */
        @POST("/user/label/save")
        @FormUrlEncoded
        Single<ServiceResult<String>> saveLabels(@Field("uid") String uid,
                                            @Field("labelType") int labelType,
                                            @Field("labelIds") String labelIds);
    }

}
