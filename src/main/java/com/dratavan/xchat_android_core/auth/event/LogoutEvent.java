package com.dratavan.xchat_android_core.auth.event;

/**
 * The user logged out.
 */
public class LogoutEvent {
}
