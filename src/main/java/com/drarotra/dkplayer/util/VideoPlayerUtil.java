package com.drarotra.dkplayer.util;

import android.view.View;
import android.view.ViewGroup;

/** Small helpers for the one video player the pager moves from page to page. */
public final class VideoPlayerUtil {

    private VideoPlayerUtil() {
    }

    /** takes the view out of the page that holds it, if any */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
