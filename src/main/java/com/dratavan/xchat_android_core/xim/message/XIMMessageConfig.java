package com.dratavan.xchat_android_core.xim.message;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class XIMMessageConfig implements Serializable {

    public Object enableHistory;
    public Object enablePersist;
    public Object enablePush;
    public String enablePushNick;
    public Object enableRoaming;
    public Object enableRoute;
    public Object enableSelfSync;
    public int enableUnreadCount;
}
