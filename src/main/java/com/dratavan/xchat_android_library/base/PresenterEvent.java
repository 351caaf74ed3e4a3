package com.dratavan.xchat_android_library.base;

/**
 * The lifecycle steps of a presenter, used to end subscriptions (bindUntilEvent).
 */
public enum PresenterEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
