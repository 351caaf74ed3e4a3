// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk): the result codes the in-process IM service answers with.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_EUNKNOWN = 400;
    short RES_ENONEXIST = 404;
    short RES_EEXIST = 417;
    short RES_ECONNECTION = 415;
    short RES_ENOTINROOM = 13002;
    short RES_ECHATROOM_BLACKLIST = 13003;
    short RES_FORBIDDEN = 403;
    short RES_EXCEPTION = 1000;
}
