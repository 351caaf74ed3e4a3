package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class SignInSetBean implements Serializable {

    private Object checkInConfig;
    private int loginDay;

    public Object getCheckInConfig() {
        return checkInConfig;
    }

    public void setCheckInConfig(Object checkInConfig) {
        this.checkInConfig = checkInConfig;
    }

    public int getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(int loginDay) {
        this.loginDay = loginDay;
    }
}
