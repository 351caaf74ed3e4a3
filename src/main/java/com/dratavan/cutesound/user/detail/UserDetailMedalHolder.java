/*
 * Wraps one medal value object given at construction and returns it unchanged through getMedalVo.
 */
package com.dratavan.cutesound.user.detail;

import com.dratavan.xchat_android_core.user.bean.UserDetailMedalVo;

public class UserDetailMedalHolder {

    private UserDetailMedalVo medalVo;

    public UserDetailMedalHolder(UserDetailMedalVo userDetailMedalVo) {
       this.medalVo = userDetailMedalVo;
    }

    public UserDetailMedalVo getMedalVo() {
        return medalVo;
    }

}
