package com.dratavan.xchat_android_core.web.event;

import java.io.Serializable;

/**
 * Event posted on the event bus.
 */
public class WebViewRefreshEvent implements Serializable {

}
