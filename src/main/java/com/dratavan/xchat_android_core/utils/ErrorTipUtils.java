package com.dratavan.xchat_android_core.utils;

import com.dratavan.xchat_android_library.utils.ToastUtils;

/**
 * Shows the text of a failed request as a toast.
 */
public class ErrorTipUtils {

    public static void showNetErrorTip(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        ToastUtils.show(throwable instanceof Exception ? OldHttpErrorHandleUtil.handle((Exception) throwable)
                : throwable.getMessage());
    }
}
