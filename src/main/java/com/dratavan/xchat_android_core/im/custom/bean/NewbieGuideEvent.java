package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

/**
 * Event posted on the event bus.
 */
public class NewbieGuideEvent implements Serializable {

}
