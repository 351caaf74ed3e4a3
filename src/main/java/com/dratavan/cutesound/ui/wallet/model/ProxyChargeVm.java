/*
 * Holds the state of a proxy charge, where the current account transfers an amount to another
 * user, in observable fields for data binding. It reaches the server through a Retrofit interface.
 * When the view model starts, it fetches the account info into proxyInfo. commit later posts
 * targetUid and goldNum, each parsed to a long, together with the password encoded by
 * DESAndBase64. Both requests pass through RxHelper and are tied to the view model's lifecycle by
 * bindToLifecycle.
 */
package com.dratavan.cutesound.ui.wallet.model;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;
import android.databinding.ObservableField;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.withdraw.bean.ProxyChargeInfo;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 代充
 */

public class ProxyChargeVm extends BaseViewModel {
    /**
     * Filled by onStart from the account endpoint. It stays null until that request succeeds.
     */
    public ObservableField<ProxyChargeInfo> proxyInfo = new ObservableField<>();
    /**
     * Text typed for the receiving user id and the amount, read only when commit runs.
     */
    public ObservableField<String> targetUid = new ObservableField<>();
    public ObservableField<String> goldNum = new ObservableField<>();

    private Api api = ApiServiceFactory.create(Api.class);

    public Single<String> commit(String password) {
        // Returns the Single without subscribing to it, so nothing is sent until the caller
        // subscribes. The ticket and uid identify the sender, and the password is encoded before
        // it leaves the device.
        return api.agencyCharge(
                AuthModel.get().getTicket(),
                AuthModel.get().getCurrentUid(),
                NumberUtils.toLong(targetUid.get()),
                NumberUtils.toLong(goldNum.get()),
                DESAndBase64(password))
                .compose(RxHelper.singleMainResult(true))
                .compose(bindToLifecycle());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The account's token type value is sent as web_token. The result is written into
        // proxyInfo, which data binding then shows.
        api.getProxyInfo(AuthModel.get().getCurrentAccountInfo().getToken_type(),
                AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
                .compose(bindToLifecycle())
                .subscribe(proxyChargeInfo -> proxyInfo.set(proxyChargeInfo));
    }

    /**
     * Paths are relative to the base URL that ApiServiceFactory gives. The query and form field
     * names are the names the server reads.
     */
    interface Api {
        @GET("agency_charge/h5/account")
        Single<ServiceResult<ProxyChargeInfo>> getProxyInfo(
                @Query("web_token") String token,
                @Query("uid") long uid);

        @FormUrlEncoded
        @POST("agency_charge/h5/transfer")
        Single<ServiceResult<String>> agencyCharge(
                @Field("web_token") String token,
                @Field("uid") long uid,
                @Field("siyuTargetId") long targetUid,
                @Field("amount") long amount,
                @Field("paymentPwd") String payPwd);
    }
}
