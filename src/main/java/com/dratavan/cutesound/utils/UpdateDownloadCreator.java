/*
 * Supplies the update library with a download callback backed by a horizontal progress dialog. The
 * dialog is built and shown in create. The returned callback resets it on start, sets it to a
 * percentage on progress, and dismisses it on completion or error, with a toast for an error.
 */
package com.dratavan.cutesound.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.dratavan.xchat_android_library.utils.ToastUtils;

import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

import java.io.File;

/**
 * Download notifier of the version update: a progress dialog that follows the download of the new
 * package and closes when it ends or fails.
 */
public class UpdateDownloadCreator extends DownloadNotifier {

    @Override
    public DownloadCallback create(Update update, Activity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum is 100 so progress can be set as a percentage.
        dialog.setMax(100);
        dialog.setTitle("正在下载");
        // A forced update cannot be dismissed with back, and no update can be dismissed by
        // touching outside.
        dialog.setCancelable(!update.isForced());
        dialog.setCanceledOnTouchOutside(false);
        SafeDialogHandle.safeShowDialog(dialog);
        return new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                dialog.setProgress(0);
            }

            @Override
            public void onDownloadComplete(File file) {
                SafeDialogHandle.safeDismissDialog(dialog);
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                // Skipped when the total is unknown or zero, which also avoids dividing by zero.
                // For example, 2,500,000 of 10,000,000 bytes sets 25. The multiplication happens
                // in long before the int cast.
                if (total > 0) {
                    dialog.setProgress((int) (current * 100 / total));
                }
            }

            @Override
            public void onDownloadError(Throwable t) {
                SafeDialogHandle.safeDismissDialog(dialog);
                ToastUtils.show("下载失败");
            }
        };
    }
}
