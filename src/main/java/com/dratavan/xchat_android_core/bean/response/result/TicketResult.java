package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.auth.entity.TicketInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

/**
 * The answer of /oauth/ticket.
 */
public class TicketResult extends ServiceResult<TicketInfo> {
}
