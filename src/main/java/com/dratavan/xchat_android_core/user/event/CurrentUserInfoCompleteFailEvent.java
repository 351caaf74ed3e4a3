package com.dratavan.xchat_android_core.user.event;

import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class CurrentUserInfoCompleteFailEvent implements Serializable {

    public String errorMsg;
}
