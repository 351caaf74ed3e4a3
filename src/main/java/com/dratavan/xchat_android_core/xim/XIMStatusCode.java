/*
 * Named integer constants 0 to 11 for connection and login states, for comparing with the ints
 * that XIMUtils.getStatus returns.
 */
package com.dratavan.xchat_android_core.xim;

public interface XIMStatusCode {

    int INVALID = 0;
    int UNLOGIN = 1;
    int NET_BROKEN = 2;
    int CONNECTING = 3;
    int LOGINING = 4;
    int SYNCING = 5;
    int LOGINED = 6;
    int KICKOUT = 7;
    int KICK_BY_OTHER_CLIENT = 8;
    int FORBIDDEN = 9;
    int VER_ERROR = 10;
    int PWD_ERROR = 11;
}
