package com.dratavan.xchat_android_core.linked;

import com.dratavan.xchat_android_core.linked.bean.LinkedInfo;

/**
 * The link info of the current start: none here, as no link service runs on this host.
 */
public class LinkedModel {

    private static final LinkedModel INSTANCE = new LinkedModel();
    private LinkedInfo linkedInfo;

    public static LinkedModel get() {
        return INSTANCE;
    }

    public LinkedInfo getLinkedInfo() {
        return linkedInfo;
    }

}
