/* Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): makes the "new version" dialog; the
 * dialog answers with sendDownloadRequest / sendUserCancel / sendUserIgnore. */
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class CheckNotifier {
    protected UpdateBuilder builder;
    protected Update update;
    protected CheckCallback callback;

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
        this.callback = builder.getCheckCallback();
    }

    public final void setUpdate(Update update) {
        this.update = update;
    }

    public abstract Dialog create(Activity activity);

    public final void sendDownloadRequest() {
        builder.download(update);
    }

    public final void sendUserCancel() {
        if (callback != null) callback.onUserCancel();
    }

    public final void sendUserIgnore() {
        if (callback != null) callback.onCheckIgnore(update);
    }
}
