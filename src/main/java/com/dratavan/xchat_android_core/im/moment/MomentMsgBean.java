package com.dratavan.xchat_android_core.im.moment;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class MomentMsgBean implements Serializable {

}
