/*
 * Base presenter for payment screens. It holds the PayModel and the most recently fetched
 * WalletInfo. refreshWalletInfo fetches the current user's wallet with a cache directive, stores
 * the result both here and in PayModel, and gives it to the view on the main thread. Other screens
 * can then read the stored wallet.
 */
package com.dratavan.cutesound.ui.pay.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.ui.pay.view.IPayView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayPresenter<T extends IPayView> extends BaseMvpPresenter<T> {

    /**
     * Last non-null wallet received; it stays null until the first refresh succeeds.
     */
    protected WalletInfo walletInfo;
    protected PayModel payModel;

    public PayPresenter() {
        super();
        this.payModel = PayModel.get();
    }

    @SuppressLint("CheckResult")
    public void refreshWalletInfo(final boolean refreshToLogin) {
        // The two values are HTTP Cache-Control directives: max-stale accepts a stale cached copy,
        // while no-cache, used when refreshToLogin is true, asks for a server-checked one.
        String forceLoad = "max-stale";
        if (refreshToLogin) {
            forceLoad = "no-cache";
        }
        payModel.getWalletInfo(AuthModel.get().getCurrentUid(), forceLoad).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletInfo -> {
                    if (walletInfo != null) {
                        this.walletInfo = walletInfo;
                        // Storing the wallet in PayModel lets code outside this presenter, such as
                        // ChargeActivity.onWalletInfoUpdate, read the latest balance.
                        PayModel.get().setCurrentWalletInfo(walletInfo);
                        getMvpView().setupUserWalletBalance(walletInfo);
                    } else {
                        getMvpView().getUserWalletInfoFail("请求错误");
                    }
                });
    }


}
