/* Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): the shared settings of update checks.
 * It follows the app's activities (from the running application, starting with the one in front) so the dialogs
 * have one to show on. */
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;
import org.lzh.framework.updatepluginlib.base.FileChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.CheckEntity;

import java.lang.ref.WeakReference;

public class UpdateConfig {
    private static UpdateConfig DEFAULT;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static boolean tracking;

    /**
     * Each setting starts as null in this stub; the library fills in default notifiers, strategy
     * and file checker when none is set.
     */
    CheckEntity checkEntity;
    UpdateParser updateParser;
    FileChecker fileChecker;
    UpdateStrategy updateStrategy;
    CheckNotifier checkNotifier;
    DownloadNotifier downloadNotifier;
    CheckCallback checkCallback;

    public static synchronized UpdateConfig getConfig() {
        if (DEFAULT == null) {
            DEFAULT = new UpdateConfig();
        }
        track();
        return DEFAULT;
    }

    public static UpdateConfig createConfig() {
        track();
        return new UpdateConfig();
    }

    private static synchronized void track() {
        if (tracking) return;
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) return;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { topActivity = new WeakReference<>(a); }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { topActivity = new WeakReference<>(a); }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { if (topActivity.get() == a) topActivity = new WeakReference<>(null); }
            });
            tracking = true;
            topActivity = new WeakReference<>(resumedActivity());
        } catch (ReflectiveOperationException | ClassCastException ignored) {
        }
    }

    /** The activity in front when following begins (those already resumed report no more callbacks). */
    private static Activity resumedActivity() throws ReflectiveOperationException {
        Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        java.lang.reflect.Field records = thread.getClass().getDeclaredField("mActivities");
        records.setAccessible(true);
        for (Object record : ((java.util.Map<?, ?>) records.get(thread)).values()) {
            java.lang.reflect.Field field = record.getClass().getDeclaredField("activity");
            field.setAccessible(true);
            Activity a = (Activity) field.get(record);
            if (a != null && (Boolean) Activity.class.getMethod("isResumed").invoke(a)) {
                return a;
            }
        }
        return null;
    }

    static Activity topActivity() {
        return topActivity.get();
    }

    public UpdateConfig setCheckEntity(CheckEntity checkEntity) { this.checkEntity = checkEntity; return this; }
    public UpdateConfig setUrl(String url) { this.checkEntity = new CheckEntity().setUrl(url); return this; }
    public UpdateConfig setUpdateParser(UpdateParser updateParser) { this.updateParser = updateParser; return this; }
    public UpdateConfig setFileChecker(FileChecker fileChecker) { this.fileChecker = fileChecker; return this; }
    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) { this.updateStrategy = updateStrategy; return this; }
    public UpdateConfig setCheckNotifier(CheckNotifier checkNotifier) { this.checkNotifier = checkNotifier; return this; }
    public UpdateConfig setDownloadNotifier(DownloadNotifier downloadNotifier) { this.downloadNotifier = downloadNotifier; return this; }
    public UpdateConfig setCheckCallback(CheckCallback checkCallback) { this.checkCallback = checkCallback; return this; }
}
