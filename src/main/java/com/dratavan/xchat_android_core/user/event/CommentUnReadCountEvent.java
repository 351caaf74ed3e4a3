package com.dratavan.xchat_android_core.user.event;

import java.io.Serializable;

/**
 * Event posted on the event bus.
 */
public class CommentUnReadCountEvent implements Serializable {

}
