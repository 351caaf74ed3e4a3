/* Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): shows / dismisses a dialog only when
 * its activity is alive. */
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class SafeDialogHandle {
    private static Activity activityOf(Dialog dialog) {
        Context c = dialog.getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) return;
        Activity activity = activityOf(dialog);
        if (activity == null || activity.isFinishing()) return;
        dialog.show();
    }

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        Activity activity = activityOf(dialog);
        if (activity == null || activity.isFinishing()) return;
        dialog.dismiss();
    }
}
