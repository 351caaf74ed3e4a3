package com.dratavan.cutesound.user.detail;

import com.dratavan.xchat_android_core.user.bean.UserDetail;

/**
 * Holds one user detail for reading; the profile page hands it to its gift page when the detail has loaded.
 */
public class UserDetailHolder {
    private UserDetail detail;

    public UserDetailHolder(UserDetail detail) {
        this.detail = detail;
    }

    public UserDetail getDetail() {
        return detail;
    }
}
