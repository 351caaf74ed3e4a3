/* Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): told when the login page was opened or failed to open. */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
