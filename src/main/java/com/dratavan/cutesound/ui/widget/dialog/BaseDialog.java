package com.dratavan.cutesound.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.AppCompatDialog;

/**
 * Base of the app's plain dialogs: showing and closing are skipped once the host activity is
 * finishing, so a late call does not leak the window.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        super.show();
    }

    public void showDialog() {
        show();
    }

    public void dismisDialog() {
        if (isShowing()) {
            Activity activity = findActivity(getContext());
            if (activity == null || !activity.isDestroyed()) {
                dismiss();
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
