/*
 * Turns an AppBarLayout's continuous scroll offset into three states and calls onStateChanged only
 * when the state changes. That spares subclasses from reacting to every pixel of scrolling.
 */
package com.dratavan.cutesound.utils;

import android.support.design.widget.AppBarLayout;

/**
 * Reports when an app bar becomes fully expanded, fully collapsed or is in between (IDLE).
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means the first offset callback at 0 reports EXPANDED once.
     */
    private State mCurrentState = State.IDLE;

    /**
     * Final, so subclasses cannot bypass the change detection. For example, with a total scroll
     * range of 300, an offset of 0 gives EXPANDED, -150 gives IDLE, and -300 or beyond gives
     * COLLAPSED.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        State state;
        if (offset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
