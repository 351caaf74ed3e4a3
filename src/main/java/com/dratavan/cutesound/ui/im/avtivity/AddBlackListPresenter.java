/*
 * Forwards blacklist add and remove requests for an account to NimFriendModel and tells the view
 * whether each one ended without an error.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.BaseMvpPresenter;

public class AddBlackListPresenter extends BaseMvpPresenter<IAddBlackListView> {
    private NimFriendModel model = NimFriendModel.get();

    void addToBlackList(String account) {
        // Success depends only on the throwable being null; the emitted value is ignored.
        model.addToBlackList(account).subscribe((v, throwable) -> getMvpView().addToBlackListSuccessOrNot(throwable == null));
    }

    void removeFromBlackList(String account) {
        model.removeFromBlackList(account).subscribe((v, throwable) -> getMvpView().removeFromBlackListSuccessOrNot(throwable == null));
    }
}
