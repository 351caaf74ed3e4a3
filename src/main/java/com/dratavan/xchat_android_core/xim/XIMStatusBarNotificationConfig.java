package com.dratavan.xchat_android_core.xim;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class XIMStatusBarNotificationConfig implements Serializable {

    public Object ring;
}
