// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.model): which way a history query runs from its anchor.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
