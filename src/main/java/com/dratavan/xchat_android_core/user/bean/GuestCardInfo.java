package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class GuestCardInfo implements Serializable {


    // TODO-LIB toMap(Map<String,Object>)
}
