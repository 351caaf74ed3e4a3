/*
 * The backend calls return RxJava Singles, which start when subscribed and emit one value or an
 * error. The current wallet is read and replaced at once through getCurrentWalletInfo and
 * setCurrentWalletInfo. getWalletInfo has two forms, one with a cache strategy string and one
 * without. Phone codes and phone binding sit beside the charge calls.
 */
package com.dratavan.xchat_android_core.pay;

import android.content.Context;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.google.gson.JsonObject;

import io.reactivex.Single;

/**
 * Wallet and charge calls of the signed-in user.
 */
public interface IPayModel {

    void changeGiftKnapMsg(int num);

    void requestChargeOrOrderInfo();

    WalletInfo getCurrentWalletInfo();

    void setCurrentWalletInfo(WalletInfo walletInfo);

    Single<WalletInfo> getWalletInfo(long uid, String cacheStrategy);

    Single<WalletInfo> getWalletInfo(long uid);

    Single<ChargeListBean> getChargeList(int channelId);

    Single<JsonObject> requestCharge(Context context, String chargeProdId, String channelId);

    Single<Integer> requestCDKeyCharge(String cdKey);

    Single<WalletInfo> exchangeGold(int num, String password, String currency);



    Single<ServiceResult<String>> getCode(String phoneNumber, boolean b, long uid, String ticket, String accountType);

    Single<String> verifyCode(String phoneNumber, String msg);

    Single<ServiceResult<String>> bindPhone(String uid, String phone, String code, String ticket);

    Single<String> getSmsBindAli();

    void minusGold(float price);
}
