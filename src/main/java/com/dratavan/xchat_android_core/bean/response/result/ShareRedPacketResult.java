package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

/**
 * The answer with a share that may give a red packet.
 */
public class ShareRedPacketResult extends ServiceResult<Object> {
}
