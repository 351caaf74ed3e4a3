/*
 * Gives the update plugin the app's MXUpdateDialog to show the update that was found. The update
 * button asks the plugin to start the download, and the close button reports that the user
 * cancelled. Both buttons then dismiss the dialog through the plugin's dismissal helper.
 */
package com.dratavan.cutesound.utils;

import android.app.Activity;
import android.app.Dialog;

import com.dratavan.cutesound.ui.widget.dialog.MXUpdateDialog;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

public class UpdateDialogCreator extends CheckNotifier {

    @Override
    public Dialog create(final Activity activity) {
        return new MXUpdateDialog(activity, update, new MXUpdateDialog.OnInstallClick() {
            @Override
            public void onUpdateClick(Dialog dialog) {
                UpdateDialogCreator.this.sendDownloadRequest();
                SafeDialogHandle.safeDismissDialog(dialog);
            }

            @Override
            public void onCloseClick(Dialog dialog) {
               UpdateDialogCreator.this.sendUserCancel();
                SafeDialogHandle.safeDismissDialog(dialog);

            }
        });
    }
}
