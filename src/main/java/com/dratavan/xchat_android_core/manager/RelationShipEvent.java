package com.dratavan.xchat_android_core.manager;

import java.io.Serializable;

/**
 * Event posted on the event bus.
 */
public class RelationShipEvent implements Serializable {

}
