package com.dratavan.xchat_android_core.level.event;

import java.io.Serializable;

/**
 * Event posted on the event bus.
 */
public class MedalEvent implements Serializable {


    // TODO-LIB setLevelName(String, String)
}
