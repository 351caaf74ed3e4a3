package com.dratavan.xchat_android_core.xim.message;

import java.io.Serializable;

/**
 * Which of its effects a message has (history, persistence, push, nick in push, roaming, route, self sync, unread count), copied to and from the IM message config.
 */
public class XIMMessageConfig implements Serializable {

    public boolean enableHistory;
    public boolean enablePersist;
    public boolean enablePush;
    public boolean enablePushNick;
    public boolean enableRoaming;
    public boolean enableRoute;
    public boolean enableSelfSync;
    public boolean enableUnreadCount;
}
