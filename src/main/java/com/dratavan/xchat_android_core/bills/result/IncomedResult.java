package com.dratavan.xchat_android_core.bills.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.IncomeListInfo;

/**
 * Answer of an income bill query.
 */
public class IncomedResult extends ServiceResult<IncomeListInfo> {
}
