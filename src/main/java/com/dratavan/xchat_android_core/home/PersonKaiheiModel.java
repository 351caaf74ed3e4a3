package com.dratavan.xchat_android_core.home;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class PersonKaiheiModel implements Serializable {

    private String text;
    private Object userGeneralVo;
    private int onlineNum;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Object getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setUserGeneralVo(Object userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }
}
