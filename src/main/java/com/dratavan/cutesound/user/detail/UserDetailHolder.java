package com.dratavan.cutesound.user.detail;

import com.dratavan.xchat_android_core.user.bean.UserDetail;

/**
 * Holds one user detail for reading; the field starts null and this class never assigns it.
 */
public class UserDetailHolder {
    private UserDetail detail;

    public UserDetail getDetail() {
        return detail;
    }
}
