package com.dratavan.cutesound.user.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.user.view.UserDetailView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Loads a user's profile for the profile tab: sign, level, photos and family from the user's
 * info, labels and gift wall from the user's detail.
 */
public class PersonalHomepageUserInfoPresenter extends BaseMvpPresenter<UserDetailView> {

    public void loadUserInfo(long uid) {
        UserModel.get().getUserInfo(uid, true)
                .compose(bindToLifecycle())
                .subscribe(this::showUserInfo, e -> {
                    if (getMvpView() != null) {
                        getMvpView().showEmpty();
                    }
                });
    }

    private void showUserInfo(UserInfo info) {
        UserDetailView view = getMvpView();
        if (view == null || info == null) {
            return;
        }
        view.showNickname(info.getNick());
        view.showToast(info.getUserDesc());
        view.showUserLevel(info.getUserLevelVo());
        view.showPhotos(info.getPrivatePhoto());
        view.showAttentionState(info.getFocusStatus());
        if (info.getFamilyInfo() != null) {
            view.showFamilyInfo(info.getFamilyInfo());
        } else {
            view.showLoading();
        }
    }

    public void loadUserDetail(long uid) {
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), uid)
                .compose(bindToLifecycle())
                .subscribe(this::showUserDetail, e -> {
                    if (getMvpView() != null) {
                        getMvpView().hideLoading();
                    }
                });
    }

    private void showUserDetail(UserDetail detail) {
        UserDetailView view = getMvpView();
        if (view == null || detail == null) {
            return;
        }
        view.showLabels(detail.getPersonLabelList(), detail.getHobbyLabelList());
        view.showGiftWall(detail.getGiftWallVo() == null ? null : detail.getGiftWallVo().getItemVos());
    }
}
