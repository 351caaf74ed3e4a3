package com.dratavan.xchat_android_core.auth.event;

/**
 * The account (uid) of the login is known; the ticket and IM login follow.
 */
public class GetCurrentUidEvent {

    private final boolean success;

    public GetCurrentUidEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
