/*
 * The answer to one sign-in: the config entry it hit and the login day count.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class SignInSetBean implements Serializable {

    /**
     * Same SignInListBean type as the entries of SignInGetBean's list.
     */
    private SignInListBean checkInConfig;
    private int loginDay;

    public SignInListBean getCheckInConfig() {
        return checkInConfig;
    }

    public void setCheckInConfig(SignInListBean checkInConfig) {
        this.checkInConfig = checkInConfig;
    }

    public int getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(int loginDay) {
        this.loginDay = loginDay;
    }
}
