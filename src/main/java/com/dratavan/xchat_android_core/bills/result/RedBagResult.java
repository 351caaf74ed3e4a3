package com.dratavan.xchat_android_core.bills.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.RedBagInfo;

import java.util.List;

/**
 * Answer of a red-bag record query.
 */
public class RedBagResult extends ServiceResult<List<RedBagInfo>> {
}
