/*
 * Pairs one user's general info with a text and an online number, the same shape as
 * PersonActyModel without its thumbs-up fields.
 */
package com.dratavan.xchat_android_core.home;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class PersonKaiheiModel implements Serializable {

    private String text;
    private UserInfo userGeneralVo;
    /**
     * Zero when the answer lacks the field.
     */
    private int onlineNum;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }
}
