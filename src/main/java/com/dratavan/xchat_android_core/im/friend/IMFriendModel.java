package com.dratavan.xchat_android_core.im.friend;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class IMFriendModel implements Serializable {

}
