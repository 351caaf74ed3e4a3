// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.ui.drop): drag-to-clear of unread bubbles: tracks the dragged bubble's id and reports the drop.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;

public class DropManager {
    private static final DropManager INSTANCE = new DropManager();

    private DropCover dropCover;
    private DropCover.IDropCompletedListener listener;
    private Object currentId;
    private boolean touchable = true;
    private boolean enable;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DropCover dropCover, DropCover.IDropCompletedListener listener) {
        this.dropCover = dropCover;
        this.listener = listener;
        this.enable = dropCover != null;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isTouchable() {
        return enable && touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public Object getCurrentId() {
        return currentId;
    }

    public void setCurrentId(Object currentId) {
        this.currentId = currentId;
    }

    public void down(float x, float y, String text) {
        if (dropCover != null) dropCover.down(x, y, text);
    }

    public void move(float x, float y) {
        if (dropCover != null) dropCover.move(x, y);
    }

    public void up() {
        boolean explosive = dropCover != null && dropCover.up();
        if (listener != null && currentId != null) listener.onCompleted(currentId, explosive);
        currentId = null;
    }

    public void destroy() {
        dropCover = null;
        listener = null;
        currentId = null;
        enable = false;
    }
}
