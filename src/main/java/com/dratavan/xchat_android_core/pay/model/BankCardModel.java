/*
 * Manages the current user's bound bank cards through a lazily created singleton that forwards
 * each call to a Retrofit interface. Every request reads the uid from AuthModel, and every request
 * except unbinding tags itself with the fast_pay channel. Each then composes an RxHelper
 * transformer that turns the ServiceResult wrapper into the plain payload. Binding takes two calls
 * in order: first request an SMS code for the card number and bank mobile, then submit the same
 * pair together with that code. Unbinding and setting the default both address a card by its
 * recordId.
 */
package com.dratavan.xchat_android_core.pay.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述       银行卡相关模块
 */
public class BankCardModel extends BaseModel implements IBankCardModel {

    /**
     * Retrofit proxy built once per instance; since the model is a singleton, all calls share it.
     */
    private Api api = ApiServiceFactory.create(Api.class);

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialisation
     * keeps it to one instance across threads.
     */
    private static class SingletonHolder {
        private static final BankCardModel INSTANCE = new BankCardModel();
    }

    public static BankCardModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain the model.
     */
    private BankCardModel() {
    }

    /**
     * 获取已绑定的银行卡列表
     */
    @Override
    public Single<BankCardListResp> getBankCardList() {
        // The uid is read when this method is called, not when the Single is subscribed, so a
        // Single kept across an account switch sends the earlier uid.
        return api.getBankCardList(String.valueOf(AuthModel.get().getCurrentUid()), "fast_pay")
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取绑定银行卡的短信验证码
     *
     * @param bankCardNo  银行卡号
     * @param bankMobile  银行预留手机号码
     */
    @Override
    public Single<String> getBindBankCardSmsCode(String bankCardNo, String bankMobile){
        // Must come before bindBankCard: the code it triggers is what that call submits as
        // smsCode.
        return api.getBindBankCardSmsCode(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, bankMobile, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 绑定银行卡
     *
     * @param bankCardNo  银行卡号
     * @param bankMobile  银行预留手机号码
     * @param smsCode     短信验证码
     */
    @Override
    public Single<String> bindBankCard(String bankCardNo, String bankMobile, String smsCode) {
        return api.bindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, bankMobile, "fast_pay", smsCode)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 解绑银行卡
     *
     * @param recordId     记录ID
     * @param paymentPwd   支付密码
     */
    @Override
    public Single<String> unbindBankCard(String recordId, String paymentPwd){
        // Unlike the other calls, no payChannel field is sent; the payment password goes in the
        // form body next to the recordId.
        return api.unbindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), recordId, paymentPwd)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 设置默认银行卡
     *
     * @param recordId     记录ID
     */
    @Override
    public Single<String> setDefaultBankCard(String recordId){
        return api.setDefaultBankCard(String.valueOf(AuthModel.get().getCurrentUid()), recordId, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }



    /**
     * Retrofit endpoints: the list is a GET with query parameters, the rest are form-encoded
     * POSTs, and each response comes wrapped in ServiceResult.
     */
    interface Api {
        @GET("payment/bankCardSign/list")
        Single<ServiceResult<BankCardListResp>> getBankCardList(@Query("uid") String uid,
                                                                @Query("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/getSmsCode")
        Single<ServiceResult<String>> getBindBankCardSmsCode(@Field("uid") String uid,
                                                             @Field("bankCardNo") String bankCardNo,
                                                             @Field("bankMobile") String bankMobile,
                                                             @Field("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/sign")
        Single<ServiceResult<String>> bindBankCard(@Field("uid") String uid,
                                                   @Field("bankCardNo") String bankCardNo,
                                                   @Field("bankMobile") String bankMobile,
                                                   @Field("payChannel") String payChannel,
                                                   @Field("smsCode") String smsCode);

        @FormUrlEncoded
        @POST("payment/bankCardSign/release")
        Single<ServiceResult<String>> unbindBankCard(@Field("uid") String uid,
                                                     @Field("recordId") String recordId,
                                                     @Field("paymentPwd") String paymentPwd);

        @FormUrlEncoded
        @POST("payment/bankCardSign/setDefault")
        Single<ServiceResult<String>> setDefaultBankCard(@Field("uid") String uid,
                                                         @Field("recordId") String recordId,
                                                         @Field("payChannel") String payChannel);


    }
}
