// Stand-in for the NIM UI kit (com.netease.nim.uikit): keeps a full-screen layout above the soft keyboard by shrinking it to the visible frame.
package com.netease.nim.uikit;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class AndroidBug5497Workaround {
    private final View content;
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams params;

    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    private AndroidBug5497Workaround(View content) {
        this.content = content;
        this.params = content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom - r.top;
        if (usableHeight == usableHeightPrevious || params == null) return;
        int full = content.getRootView().getHeight();
        int keyboard = full - usableHeight;
        params.height = keyboard > full / 4 ? full - keyboard : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
