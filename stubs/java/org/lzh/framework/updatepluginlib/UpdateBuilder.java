/* Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): runs one update check: asks the check
 * url (on a worker thread), parses the answer, and when the offered version is newer than the app's
 * and the strategy says so, shows the check dialog; a download request fetches the apk into the cache
 * with progress, and then opens it for installing. */
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateBuilder {
    private final UpdateConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public static UpdateBuilder create(UpdateConfig config) {
        return new UpdateBuilder(config);
    }

    public CheckCallback getCheckCallback() {
        return config.checkCallback;
    }

    public UpdateConfig getConfig() {
        return config;
    }

    public void check() {
        if (config.checkCallback != null) config.checkCallback.onCheckStart();
        new Thread(() -> {
            try {
                // Only the url and method of the check entity are used here; its params and
                // headers are never sent, unlike the library, which adds them to the request.
                String response = request(config.checkEntity.getUrl(), config.checkEntity.getMethod());
                final Update update = config.updateParser.parse(response);
                main.post(() -> onChecked(update));
            } catch (final Exception e) {
                main.post(() -> {
                    if (config.checkCallback != null) config.checkCallback.onCheckError(e);
                });
            }
        }, "update-check").start();
    }

    private static String request(String url, String method) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method == null ? "GET" : method);
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private void onChecked(Update update) {
        Activity activity = UpdateConfig.topActivity();
        int local = 0;
        if (activity != null) {
            try {
                local = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            } catch (Exception ignored) {
            }
        }
        // An update marked as ignored is offered like any other in this stub; the library reports
        // onCheckIgnore for versions the user chose to skip.
        if (update == null || update.getVersionCode() <= local) {
            if (config.checkCallback != null) config.checkCallback.noUpdate();
            return;
        }
        if (config.checkCallback != null) config.checkCallback.hasUpdate(update);
        if (config.updateStrategy != null && !config.updateStrategy.isShowUpdateDialog(update)) {
            download(update);
            return;
        }
        if (activity == null || config.checkNotifier == null) {
            return;
        }
        config.checkNotifier.setBuilder(this);
        config.checkNotifier.setUpdate(update);
        android.app.Dialog dialog = config.checkNotifier.create(activity);
        org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeShowDialog(dialog);
    }

    /** Fetches the apk of the update (unless the file checker finds it there already). */
    public void download(final Update update) {
        final Activity activity = UpdateConfig.topActivity();
        if (activity == null) return;
        final File file = new File(activity.getCacheDir(), "update_" + update.getVersionName() + ".apk");
        final DownloadCallback callback = config.downloadNotifier != null && (config.updateStrategy == null || config.updateStrategy.isShowDownloadDialog())
                ? config.downloadNotifier.create(update, activity) : null;
        if (config.fileChecker != null) {
            config.fileChecker.attachTo(update, file);
            if (config.fileChecker.alreadyDownloaded()) {
                finishDownload(activity, file, callback);
                return;
            }
        }
        if (callback != null) callback.onDownloadStart();
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(update.getUpdateUrl()).openConnection();
                long total = conn.getContentLengthLong();
                long current = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        current += n;
                        final long c = current;
                        if (callback != null) main.post(() -> callback.onDownloadProgress(c, total));
                    }
                } finally {
                    conn.disconnect();
                }
                main.post(() -> finishDownload(activity, file, callback));
            } catch (final Exception e) {
                main.post(() -> {
                    if (callback != null) callback.onDownloadError(e);
                });
            }
        }, "update-download").start();
    }

    private void finishDownload(Activity activity, File file, DownloadCallback callback) {
        if (callback != null) callback.onDownloadComplete(file);
        if (config.fileChecker != null && !config.fileChecker.installable()) return;
        if (config.updateStrategy == null || config.updateStrategy.isAutoInstall()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (RuntimeException ignored) {
            }
        }
    }
}
