/*
 * Declares the auth model's operations: each network action (login, SMS code, bind, register,
 * password change, logout) returns an RxJava Single of String. The uid, ticket, third-party
 * profile and IM login state are returned directly, with no Single.
 */
package com.dratavan.xchat_android_core.auth;

import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * Login, registration and the account's ticket.
 */
public interface IAuthModel extends IModel {

    ThirdUserInfo getThirdUserInfo();

    void setThirdUserInfo(ThirdUserInfo thirdUserInfo);

    long getCurrentUid();

    String getTicket();

    Single<String> autoLogin();

    Single<String> login(String account, String password);

    Single<String> wxLogin();

    Single<String> qqLogin();

    void reset();

    Single<String> requestSMSCode(String phone, int type);

    Single<String> requestResetPsw(String phone, String smsCode, String newPsw);

    Single<String> isBindPhone();

    Single<String> bindPhone(String phone, String code);

    Single<String> getSMSCode(String phone);

    Single<String> register(String phone, String smsCode, String password);

    Single<String> logout();

    Single<String> modifyLoginPwd(String phone, String pwd, String newPwd);

    Single<String> setLoginPwd(String phone, String newPwd);

    boolean isImLogin();
}
