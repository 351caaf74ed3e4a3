package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;

/**
 * The answer with the wallet after a charge or exchange.
 */
public class WalletInfoResult extends ServiceResult<WalletInfo> {
}
