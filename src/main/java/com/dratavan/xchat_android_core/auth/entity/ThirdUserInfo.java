/*
 * A bean of four strings with getters and setters; DemoCache.saveThirdUserInfo stores it as JSON
 * keyed by these field names, so renaming a field stops older saved JSON from filling it.
 */
package com.dratavan.xchat_android_core.auth.entity;

import java.io.Serializable;

/**
 * The profile a third-party sign-in (QQ, WeChat) gave: platform, name, gender, avatar.
 */
public class ThirdUserInfo implements Serializable {

    private String platform;
    private String userName;
    private String userGender;
    private String userIcon;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
