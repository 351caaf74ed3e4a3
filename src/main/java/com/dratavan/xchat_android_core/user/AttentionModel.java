package com.dratavan.xchat_android_core.user;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class AttentionModel implements Serializable {

}
