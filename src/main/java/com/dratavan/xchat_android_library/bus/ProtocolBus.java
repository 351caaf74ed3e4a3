package com.dratavan.xchat_android_library.bus;

import com.dratavan.xchat_android_library.rxbus.RxBus;

/**
 * Posts the protocol objects parsed from IM messages onto the app's event bus.
 */
public class ProtocolBus {

    public static void post(Object protocol) {
        RxBus.get().post(protocol);
    }
}
