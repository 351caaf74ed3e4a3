package com.dratavan.cutesound.avroom;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard (the input panel of the room's public
 * screen): when the visible height shrinks by more than a fifth of the screen the panel counts
 * as shown, when it grows back as hidden.
 */
public class DynamicFaceHelper {

    public interface DynamicFaceListener {
        void onFacePanelShown(int height);

        void onFacePanelHidden(int height);
    }

    private final View rootView;
    private final DynamicFaceListener listener;
    private boolean shown;

    private DynamicFaceHelper(Activity activity, DynamicFaceListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.listener = listener;
    }

    public static DynamicFaceHelper attach(Activity activity, DynamicFaceListener listener) {
        DynamicFaceHelper helper = new DynamicFaceHelper(activity, listener);
        helper.rootView.getViewTreeObserver().addOnGlobalLayoutListener(helper::onLayout);
        return helper;
    }

    private void onLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int panelHeight = screenHeight - visible.bottom;
        boolean nowShown = panelHeight > screenHeight / 5;
        if (nowShown == shown || listener == null) {
            return;
        }
        shown = nowShown;
        if (shown) {
            listener.onFacePanelShown(panelHeight);
        } else {
            listener.onFacePanelHidden(panelHeight);
        }
    }
}
