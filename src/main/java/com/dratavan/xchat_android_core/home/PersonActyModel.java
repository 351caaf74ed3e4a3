/*
 * Pairs one user's general info with a text, a thumbs-up count and an int flag for whether it was
 * thumbed up, through plain getters and setters.
 */
package com.dratavan.xchat_android_core.home;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class PersonActyModel implements Serializable {

    private UserInfo userGeneralVo;
    /**
     * A long, so large counts fit.
     */
    private long thumbsup;
    /**
     * An int, not a boolean, so its values are the backend's own codes; nothing here checks them.
     */
    private int isThumbsup;
    private String text;

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
