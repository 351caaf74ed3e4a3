/*
 * RxJava error consumer that prints each throwable's stack trace. It also toasts the throwable's
 * non-empty message with the application context, but only when it was constructed with
 * showErrorToast true.
 */
package com.dratavan.cutesound.utils.rx;

import android.text.TextUtils;

import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    /**
     * This defaults to false, so the no-arg constructor never shows a toast.
     */
    private boolean showErrorToast = false;

    @Override
    public void accept(Throwable e) throws Exception {
        handleError(e);
    }

    public ErrorConsumer(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public ErrorConsumer() {

    }

    public void handleError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // A null message becomes an empty string, which showToast then skips.
        showToast(throwable.getMessage() == null ? "" : throwable.getMessage());
    }

    public void showToast(String message) {
        if (showErrorToast && !TextUtils.isEmpty(message)) {
            ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), message);
        }
    }

}
