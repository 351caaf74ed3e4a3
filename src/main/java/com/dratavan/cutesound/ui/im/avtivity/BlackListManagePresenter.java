/*
 * Loads the blacklisted users' profiles through NimFriendModel and passes either the list or the
 * error to the matching callback on the view.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.BaseMvpPresenter;

public class BlackListManagePresenter extends BaseMvpPresenter<IBlackListManageView> {
    private NimFriendModel model = NimFriendModel.get();

    void getMyBlackListUsers() {
        // Any error goes to onGetBlackListInfoFail; otherwise the list, which may be empty, goes
        // to the success callback.
        model.getMyBlackListInfos().subscribe((nimUserInfos, throwable) -> {
            if (throwable != null) {
                getMvpView().onGetBlackListInfoFail(throwable);
            } else {
                getMvpView().onGetBlackListInfoSuccess(nimUserInfos);
            }

        });
    }
}
