package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;

/**
 * The answer with a red packet withdraw.
 */
public class WithdrawRedSucceedResult extends ServiceResult<WithdrawRedSucceedInfo> {
}
