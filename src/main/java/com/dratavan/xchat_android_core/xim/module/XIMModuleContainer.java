/*
 * Immutable bundle of the hosting activity, account, session type and XIMModuleProxy, all fixed at
 * construction and passed around as one object.
 */
package com.dratavan.xchat_android_core.xim.module;

import android.app.Activity;

public class XIMModuleContainer {

    public final Activity activity;

    public final String account;

    public final int sessionType;

    public final XIMModuleProxy proxy;

    public XIMModuleContainer(Activity activity, String account, int sessionType, XIMModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
