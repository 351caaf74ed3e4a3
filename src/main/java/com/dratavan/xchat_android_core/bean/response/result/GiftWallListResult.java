package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import java.util.List;

/**
 * The answer with a user's gift wall (giftwall/get).
 */
public class GiftWallListResult extends ServiceResult<List<GiftWallInfo>> {
}
