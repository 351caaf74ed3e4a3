package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

/**
 * The answer of /user/signup.
 */
public class RegisterResult extends ServiceResult<Object> {
}
