package com.dratavan.xchat_android_core.xim;

import java.io.Serializable;

/**
 * The status bar notification setting the app changes: whether a notification rings.
 */
public class XIMStatusBarNotificationConfig implements Serializable {

    public boolean ring;
}
