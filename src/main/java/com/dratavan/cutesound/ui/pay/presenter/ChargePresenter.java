/*
 * Presenter for the charge screen. It shows the cached user, refreshes the wallet through
 * PayPresenter, and loads the package list and charge orders from PayModel. Each request runs on
 * the io scheduler, is tied to the view's lifecycle with bindToLifecycle, and delivers its result
 * to an IChargeView callback on the main thread. A null response is turned into a failure
 * callback.
 */
package com.dratavan.cutesound.ui.pay.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dratavan.cutesound.ui.pay.view.IChargeView;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 充值界面处理
 */
public class ChargePresenter extends PayPresenter<IChargeView> {

    private static final String TAG = "ChargePresenter";

    public ChargePresenter() {
        payModel = PayModel.get();
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // The user part is skipped when there is no cached login user. The wallet refresh always
        // runs, with the max-stale cache directive.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            getMvpView().setupUserInfo(userInfo);
        }
        refreshWalletInfo(false);
    }

    /**
     * 获取充值列表
     */
    @SuppressLint("CheckResult")
    public void getChargeList() {
        // A null list is reported as a failure, so the view shows its reload state instead of
        // building an empty grid.
        payModel.getChargeList(1).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(chargeListBean -> {
            if (chargeListBean == null) {
                getMvpView().getChargeListFail("请求数据为空");
            } else {
                getMvpView().buildChargeList(chargeListBean);
            }
        });
    }

    public void showChargeOptionsDialog() {
        // Routes the request back to the view, which opens the dialog for the package it has
        // stored.
        getMvpView().displayChargeOptionsDialog();
    }

    @SuppressLint("CheckResult")
    public void requestCharge(Context context, String platform, String productId) {
        // The response is passed on as its string form; a null response becomes a failure
        // callback.
        payModel.requestCharge(context, platform, productId).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(json -> {
            if (json != null) {
                getMvpView().getChargeOrOrderInfo(json.toString());
            } else {
                getMvpView().getChargeOrOrderInfoFail("请求错误");
            }
        });

    }

}
