package com.dratavan.xchat_android_core.auth.event;

/**
 * The login finished: account, ticket and IM login are done.
 */
public class LoginEvent {
}
