/*
 * Fixes ServiceResult's type parameter to UserInfo, giving one concrete Serializable result class
 * for user data.
 */
package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class UserResult extends ServiceResult<UserInfo> implements Serializable {

}
