/*
 * Pairs a medal count with the list of medals. The count is a separate field, not derived from the
 * list, so the two can disagree: the list may be null while the count is non-zero.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class UserDetailMedalVo implements Serializable {

    private int medalCount;
    private List<UserDetailMedalInfo> userMedalVos;

    public int getMedalCount() {
        return medalCount;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public List<UserDetailMedalInfo> getUserMedalVos() {
        return userMedalVos;
    }

    public void setUserMedalVos(List<UserDetailMedalInfo> userMedalVos) {
        this.userMedalVos = userMedalVos;
    }
}
