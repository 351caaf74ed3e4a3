package com.dratavan.xchat_android_core.auth.event;

/**
 * The IM server ended this login (logged in on another device).
 */
public class KickOutEvent {
}
