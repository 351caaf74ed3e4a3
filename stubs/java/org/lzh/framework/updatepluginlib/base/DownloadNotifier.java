/* Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): makes the download progress UI. */
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DownloadNotifier {
    public abstract DownloadCallback create(Update update, Activity activity);
}
