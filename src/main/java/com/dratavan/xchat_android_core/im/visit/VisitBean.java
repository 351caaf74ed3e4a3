package com.dratavan.xchat_android_core.im.visit;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class VisitBean implements Serializable {

}
