// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.auth): the kinds of client an account can be logged in from.
package com.netease.nimlib.sdk.auth;

public interface ClientType {
    int UNKNOW = 0;
    int Android = 1;
    int iOS = 2;
    int Windows = 4;
    int WP = 8;
    int Web = 16;
    int REST = 32;
    int MAC = 64;
}
