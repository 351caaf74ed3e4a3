/*
 * Loads a user's page data for the attached view and keeps the latest results. The info and detail
 * from loadUserInfo and loadUserDetail back the avatar and voice getters, while loadFollowState
 * and a successful updateFollow set the follow flag. Each request is bound to the presenter's
 * lifecycle and checks that a view is still attached before handing it a result or an error
 * message. Follow changes go through the fans/like endpoint declared in the nested interface.
 */
package com.dratavan.cutesound.user.presenter;

import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.user.view.PersonalHomepageView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A user's home page: the user's info and detail, whether the viewer follows the user, follow
 * and unfollow, and the user's voice.
 */
public class PersonalHomepagePresenter extends BaseMvpPresenter<PersonalHomepageView> {
    /**
     * Retrofit service built once per presenter from the nested FollowApi.
     */
    private final FollowApi api = ApiServiceFactory.create(FollowApi.class);
    private UserInfo userInfo;
    private UserDetail userDetail;
    /**
     * False until loadFollowState or a successful updateFollow sets it; on the viewer's own page
     * it is never set.
     */
    private boolean following;

    public void loadUserInfo(long uid) {
        UserModel.get().getUserInfo(uid, true)
                .compose(bindToLifecycle())
                .subscribe(info -> {
                    // Kept so getAvatarUrl and playVoice can fall back on it when no detail has
                    // loaded.
                    userInfo = info;
                    // The view may have detached before the request finished, so every callback
                    // checks it first.
                    if (getMvpView() != null) {
                        getMvpView().showUserInfo(info);
                    }
                }, e -> {
                    if (getMvpView() != null) {
                        getMvpView().showError(e.getMessage());
                    }
                });
    }

    public void loadUserDetail(long uid) {
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), uid)
                .compose(bindToLifecycle())
                .subscribe(detail -> {
                    userDetail = detail;
                    if (getMvpView() != null) {
                        getMvpView().showUserDetail(detail);
                    }
                }, e -> {
                    if (getMvpView() != null) {
                        getMvpView().showError(e.getMessage());
                    }
                });
    }

    /**
     * The viewer's own page shows the self buttons; another user's page shows follow or unfollow.
     */
    public void loadFollowState(long uid) {
        if (uid == AuthModel.get().getCurrentUid()) {
            if (getMvpView() != null) {
                getMvpView().showSelfPage();
            }
            return;
        }
        // user/detail is asked with the viewer's uid and ticket, so its focusStatus is the viewer's
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), uid)
                .compose(bindToLifecycle())
                .subscribe(info -> {
                    // focusStatus 1 means following; any other value counts as not following.
                    following = info.getFocusStatus() == 1;
                    if (getMvpView() != null) {
                        getMvpView().showOtherPage(following);
                    }
                }, e -> {
                    if (getMvpView() != null) {
                        getMvpView().showError(e.getMessage());
                    }
                });
    }

    public void updateFollow(long uid, boolean follow) {
        // follow maps to type 1 and unfollow to 2, sent with the viewer's uid and ticket.
        api.like(AuthModel.get().getCurrentUid(), uid, follow ? 1 : 2, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    // The flag changes only when the server reports success; a failed call keeps
                    // the old state and shows the server's message.
                    if (result.isSuccess()) {
                        following = follow;
                        getMvpView().onFollowResult(follow);
                    } else {
                        getMvpView().showError(result.getMessage());
                    }
                }, e -> {
                    if (getMvpView() != null) {
                        getMvpView().showError(e.getMessage());
                    }
                });
    }

    public boolean isFollowing() {
        return following;
    }

    public String getAvatarUrl() {
        // The detail avatar wins; an empty or missing one falls back on the info avatar, and the
        // result is null when neither has loaded.
        if (userDetail != null && !TextUtils.isEmpty(userDetail.getAvatar())) {
            return userDetail.getAvatar();
        }
        return userInfo == null ? null : userInfo.getAvatar();
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    /**
     * Plays or stops the user's voice; a user without a voice plays nothing.
     */
    public void playVoice() {
        String voice = null;
        // Once detail has loaded, its voice is used even when empty, and the info voice is not
        // consulted.
        if (userDetail != null) {
            voice = userDetail.getUserVoice();
        } else if (userInfo != null) {
            voice = userInfo.getUserVoice();
        }
        if (!TextUtils.isEmpty(voice) && getMvpView() != null) {
            getMvpView().toggleVoicePlay(voice);
        }
    }

    interface FollowApi {
        /**
         * type 1 follows, 2 unfollows.
         */
        @FormUrlEncoded
        @POST("fans/like")
        Single<ServiceResult<String>> like(@Field("uid") long uid, @Field("likedUid") long likedUid,
                                           @Field("type") int type, @Field("ticket") String ticket);
    }
}
