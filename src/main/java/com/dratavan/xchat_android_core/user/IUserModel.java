/*
 * Declares the user operations: loading and refreshing profiles, reading cached profiles, fetching
 * many users by uid, completing and updating the profile, photos and videos, the voice intro, the
 * gift wall, the pay password, the share code and the gender. Most methods return an RxJava
 * Single. The cache getters, getCacheThenServerUserInfoMapByUidList, requestUserInfoMapByUidList
 * and requestCompleteUserInfo return a plain value or void instead.
 */
package com.dratavan.xchat_android_core.user;

import android.support.annotation.NonNull;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.NewUserInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Single;

/**
 * The users: the current user's profile, other users' cached profiles, photos, gift wall, pay
 * password.
 */
public interface IUserModel extends IModel {

    Single<UserInfo> updateCurrentUserInfo();

    Single<UserInfo> searchUserInfo(String key, int pageSize, int pageNo);

    Single<UserInfo> requestUserInfo(long userId);

    Single<UserInfo> getUserInfo(long uid, boolean isLoadNewUserInfo);

    UserInfo getCacheUserInfoByUid(long uid);

    /**
     * The same as the one-argument form, with an isForceUpdate flag added.
     */
    UserInfo getCacheUserInfoByUid(long uid, boolean isForceUpdate);

    UserInfo getCacheLoginUserInfo();

    /**
     * Returns void and takes a LinkedHashMap named currentBunchList, so the results can only reach
     * the caller through that map or some other channel.
     */
    void requestUserInfoMapByUidList(@NonNull List<Long> uidListToQuery, LinkedHashMap<Long, UserInfo> currentBunchList);

    /**
     * The same as the form above, with an int type added.
     */
    void requestUserInfoMapByUidList(@NonNull List<Long> uidListToQuery, LinkedHashMap<Long, UserInfo> currentBunchList, int type);

    /**
     * Takes uids as strings, while the map methods take Long uids.
     */
    Single<List<UserInfo>> loadUserInfoByUids(List<String> uids);

    LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList);

    /**
     * Returns a LinkedHashMap keyed by uid. The int type is the only difference from the
     * one-argument form.
     */
    LinkedHashMap<Long, UserInfo> getCacheThenServerUserInfoMapByUidList(List<Long> uidList, int type);

    void requestCompleteUserInfo(UserInfo userInfo, String shareChannel, String shareUid, String shareRoomUid);

    /**
     * The longer form adds a share code, a channel invite code and two device identifiers, imei
     * and oaid.
     */
    void requestCompleteUserInfo(UserInfo userInfo, String shareChannel, String shareUid, String shareRoomUid,
                                 String shareCode, String channelInviteCode, String imei, String oaid);

    Single<String> uploadVoice(String uid, String userVoice, String voiceDura);

    Single<UserInfo> requestUpdateUserInfo(UserInfo userInfo);

    /**
     * Returns the whole ServiceResult, not just its data as the Single<String> methods do.
     */
    Single<ServiceResult<String>> requestAddPhoto(String photoStr);

    Single<ServiceResult<String>> requestModifyUserInfo(String content, int contentType, int seq, String videoCover);

    Single<List<UserPhoto>> requestUserEditPhotoAndVideo(String uid);

    Single<List<UserPhoto>> requestUserPassedPhotoAndVideo(String uid);

    Single<ServiceResult<String>> requestPrivateChat(String targetUid);

    Single<ServiceResult<String>> requestDeletePhoto(long ptoid);

    Single<List<GiftWallInfo>> requestUserGiftWall(long uid, int orderType);

    /**
     * Returns the whole ServiceResult around a list of NewUserInfo for the given page and page
     * size.
     */
    Single<ServiceResult<List<NewUserInfo>>> getNerUserList(int page, int pageSize);

    /**
     * resetPayPwd needs the old password, while setPayPwd takes only the new one.
     */
    Single<String> resetPayPwd(String oldPwd, String pwd);

    Single<String> setPayPwd(String pwd);

    Single<String> getShareCode();

    /**
     * Like setGender, this returns the whole ServiceResult rather than unwrapped data.
     */
    Single<ServiceResult<String>> getCanSetGender();

    Single<ServiceResult<String>> setGender(int gender);
}
