/*
 * Fetches the income screen's data from the pay and user models and passes the results to an
 * IIncomeView. Every request is tied to the view lifecycle through bindToLifecycle. The wallet and
 * whitelist calls subscribe on the io scheduler and deliver on the main thread, while the phone
 * check uses RxHelper's scheduler helper. The wallet load, the phone-binding check and the
 * withdrawal whitelist check do not depend on each other and need no call order. The only state
 * they share is the model instances.
 */
package com.dratavan.cutesound.ui.income.presenter;

import android.annotation.SuppressLint;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.cutesound.ui.home.me.model.UserMvpModel;
import com.dratavan.cutesound.ui.income.view.IIncomeView;
import com.dratavan.cutesound.ui.pay.presenter.PayPresenter;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 收益类表述
 */

public class IncomePresenter extends PayPresenter<IIncomeView> {
    /**
     * Separate user model that the phone-binding query uses. The wallet and whitelist calls use
     * payModel, which comes from PayPresenter.
     */
    private UserMvpModel userMvpModel = new UserMvpModel();
    /**
     * 获得钱包数据
     */
    @SuppressLint("CheckResult")
    public void loadWalletInfo() {
        // A null wallet and any error both end in getUserWalletInfoFail with the same generic
        // text, so the view cannot tell them apart.
        payModel.getMyLocalWalletInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    if (x != null) {
                        getMvpView().setupUserWalletBalance(x);
                    } else {
                        getMvpView().getUserWalletInfoFail("请求错误");
                    }
                }, e -> getMvpView().getUserWalletInfoFail("请求错误"));
    }

    public void handleClick(int type) {
        getMvpView().handleClick(type);
    }

    /**
     * 是否绑定手机号
     */
    @SuppressLint("CheckResult")
    public void hasBindPhone() {
        // A failed server result becomes an error that carries the server message. doOnError
        // reports the generic text instead, so that message never reaches the view. The empty
        // error consumer in subscribe only keeps the error from going unhandled.
        userMvpModel.getUserService().isBindPhone(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult o) throws Exception {
                        if (o.isSuccess()) {
                            return Single.just("请求成功");
                        }else {
                            return Single.error(new Throwable(o.getMessage()));
                        }
                    }
                })
                .compose(bindToLifecycle())
                .doOnError(t -> getMvpView().hasBindPhoneFail("请求错误"))
                .subscribe(x -> {
                    LogUtil.e("hasBindPhone");
                    if (x != null) {
                        getMvpView().hasBindPhone();
                    } else {
                        getMvpView().hasBindPhoneFail("请求错误");
                    }
                }, e -> {
                });
    }


    public void getCashWhite(){
        payModel.getCashWhite()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // Only a true whitelist answer reaches the view. A false answer or an error
                    // leaves the view's withdrawal state as it was.
                    if (b) {
                        getMvpView().setWithdrawal(b);
                    }
                }, e -> {
                });
    }
}
