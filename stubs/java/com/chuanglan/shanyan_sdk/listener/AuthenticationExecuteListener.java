/* Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): told when the local number check ended. */
package com.chuanglan.shanyan_sdk.listener;

public interface AuthenticationExecuteListener {
    void authenticationRespond(int code, String result);
}
