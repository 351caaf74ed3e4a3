package com.dratavan.xchat_android_core.im;

import java.io.Serializable;

/**
 * Event posted on the event bus.
 */
public class RedPacketEvent implements Serializable {

}
