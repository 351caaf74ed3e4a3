package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import java.util.List;

/**
 * The answer with the red packet withdraw options.
 */
public class WithdrawRedListResult extends ServiceResult<List<WithdrawRedListInfo>> {
}
