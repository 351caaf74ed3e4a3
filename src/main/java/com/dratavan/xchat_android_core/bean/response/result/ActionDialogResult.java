package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import java.util.List;

/**
 * The answer with the activity dialogs.
 */
public class ActionDialogResult extends ServiceResult<List<ActionDialogInfo>> {
}
