/* Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): told when the one-key login ended (token in the result JSON). */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
