/* Stand-in for China UMS unified pay (com.chinaums.pppay): receives the payment result. */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
