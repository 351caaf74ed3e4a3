// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.fragment): the kit's base fragment: a main-thread handler, view lookup and its container id.
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class TFragment extends Fragment {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private int containerId;

    /** The view of the hosting activity this fragment is put into (UI.switchContent). */
    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    protected final Handler getHandler() {
        return HANDLER;
    }

    protected final void postRunnable(final Runnable runnable) {
        postDelayed(runnable, 0);
    }

    protected final void postDelayed(final Runnable runnable, long delay) {
        HANDLER.postDelayed(() -> {
            if (!isAdded() || destroyed) return;
            runnable.run();
        }, delay);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        View v = getView();
        return v == null ? null : (T) v.findViewById(resId);
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
