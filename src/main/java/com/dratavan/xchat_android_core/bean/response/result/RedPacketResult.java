package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo;

/**
 * The answer with the red packet state.
 */
public class RedPacketResult extends ServiceResult<RedPacketInfo> {
}
