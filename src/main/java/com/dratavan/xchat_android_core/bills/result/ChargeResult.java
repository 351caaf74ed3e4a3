package com.dratavan.xchat_android_core.bills.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.ExpendListInfo;

/**
 * Answer of a charge bill query: charges are spending-shaped records.
 */
public class ChargeResult extends ServiceResult<ExpendListInfo> {
}
