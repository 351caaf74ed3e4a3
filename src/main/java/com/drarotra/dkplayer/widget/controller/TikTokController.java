/*
 * Minimal BaseVideoController that returns 0 from getLayoutId and false from showNetWarning,
 * leaving all other behavior to the base class.
 */
package com.drarotra.dkplayer.widget.controller;

import android.content.Context;
import android.support.annotation.NonNull;

public class TikTokController extends com.dueeeke.videoplayer.controller.BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
