package com.dratavan.cutesound.event;

/**
 * Posted on RxBus when the home room list is scrolled back and refreshed.
 */
public class HomeResetEvent {
    private boolean reset;

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
