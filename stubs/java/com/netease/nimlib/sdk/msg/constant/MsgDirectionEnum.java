// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.constant): whether a message was sent (Out) or received (In) here.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out(0), In(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgDirectionEnum directionOfValue(int value) {
        for (MsgDirectionEnum e : values()) {
            if (e.value == value) return e;
        }
        return Out;
    }
}
