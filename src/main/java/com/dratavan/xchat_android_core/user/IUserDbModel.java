package com.dratavan.xchat_android_core.user;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class IUserDbModel implements Serializable {


    // TODO-LIB saveDetailUserInfo(UserInfo)

    // TODO-LIB queryDetailUserInfo(long)

    // TODO-LIB queryDetailUserInfo(Long)
}
