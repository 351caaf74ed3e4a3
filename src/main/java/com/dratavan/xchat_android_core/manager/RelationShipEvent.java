package com.dratavan.xchat_android_core.manager;

import java.io.Serializable;
import java.util.List;

/**
 * Event posted on the event bus with the values below.
 */
public class RelationShipEvent implements Serializable {

    public int event;
    public List<String> accounts;
}
