package com.dratavan.cutesound.utils;

import android.app.Activity;
import android.app.Dialog;

import com.dratavan.cutesound.ui.widget.dialog.MXUpdateDialog;

import org.lzh.framework.updatepluginlib.a.b;
import org.lzh.framework.updatepluginlib.util.c;

public class UpdateDialogCreator extends b{

    @Override
    public Dialog a(final Activity activity) {
        return new MXUpdateDialog(activity, b, new MXUpdateDialog.OnInstallClick() {
            @Override
            public void onUpdateClick(Dialog dialog) {
                UpdateDialogCreator.this.a();
                c.b(dialog);
            }

            @Override
            public void onCloseClick(Dialog dialog) {
               UpdateDialogCreator.this.b();
                c.b(dialog);

            }
        });
    }
}
