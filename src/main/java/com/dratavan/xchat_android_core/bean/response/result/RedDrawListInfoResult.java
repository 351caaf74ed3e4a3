package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.RedDrawListInfo;
import java.util.List;

/**
 * The answer with the red packet draws.
 */
public class RedDrawListInfoResult extends ServiceResult<List<RedDrawListInfo>> {
}
