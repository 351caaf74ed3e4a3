package com.dratavan.cutesound.event;

/**
 * Posted on RxBus when the user is logged out (kicked or by choice) so screens reset.
 */
public class ForceLogoutEvent {
    private boolean logout;
    private boolean skipRefresh;

    public boolean isLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    /** Screens that refresh on log-out leave it when this is set. */
    public boolean isSkipRefresh() {
        return skipRefresh;
    }
}
