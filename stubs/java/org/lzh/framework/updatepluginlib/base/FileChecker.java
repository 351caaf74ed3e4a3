/* Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): checks the downloaded file (before
 * downloading: true when a good file is there already). */
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

public abstract class FileChecker {
    protected Update update;
    protected File file;

    public final void attachTo(Update update, File file) {
        this.update = update;
        this.file = file;
    }

    protected abstract boolean onCheckBeforeDownload() throws Exception;

    protected abstract void onCheckBeforeInstall() throws Exception;

    public final boolean alreadyDownloaded() {
        try {
            return file.exists() && onCheckBeforeDownload();
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean installable() {
        try {
            onCheckBeforeInstall();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
