/*
 * Loads the room's new-user list ten entries per request, for the logged-in user and the chosen
 * sex filter, and passes each page to the attached view. pageIndex is state shared across calls. A
 * refresh resets it to 1, and each successful page moves it forward, so a later non-refresh call
 * fetches the following page. Changing the filter stores it and forces a refresh.
 */
package com.dratavan.cutesound.room.presenter;

import com.dratavan.cutesound.room.view.NewUserListView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.home.HomeModel;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomNewUserListPresenter extends BaseMvpPresenter<NewUserListView> {

    /**
     * Next page to request. It is advanced only after a success, so a page that failed is
     * requested again on the next call.
     */
    private int pageIndex = 1;
    private int sexFilter = 0;

    public void loadUsers(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        HomeModel.get().getRoomNewUserInfo(pageIndex, 10, AuthModel.get().getCurrentUid(), sexFilter)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<List<RoomNewUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<RoomNewUserInfo> value) {
                        handleUsers(value);
                    }

                    private void handleUsers(List<RoomNewUserInfo> value) {
                        mMvpView.showNewUsers(value, refresh);
                        // Example: a refresh loads page 1 and leaves pageIndex at 2, so the next
                        // loadUsers(false) asks for page 2.
                        pageIndex++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mMvpView != null) {
                            mMvpView.showLoadError(refresh);
                        }
                        // The error toast is shown even when no view is attached.
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    public void setSexFilter(int filter) {
        this.sexFilter = filter;
        loadUsers(true);
    }

}
