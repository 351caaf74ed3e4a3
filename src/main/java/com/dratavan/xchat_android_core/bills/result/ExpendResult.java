package com.dratavan.xchat_android_core.bills.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.ExpendListInfo;

/**
 * Answer of a gift spending bill query.
 */
public class ExpendResult extends ServiceResult<ExpendListInfo> {
}
