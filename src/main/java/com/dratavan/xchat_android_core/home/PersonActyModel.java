package com.dratavan.xchat_android_core.home;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class PersonActyModel implements Serializable {

    private Object userGeneralVo;
    private Object thumbsup;
    private Object isThumbsup;
    private String text;

    public Object getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setUserGeneralVo(Object userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    public Object getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(Object thumbsup) {
        this.thumbsup = thumbsup;
    }

    public Object getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(Object isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
