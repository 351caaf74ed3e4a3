package com.dratavan.xchat_android_core.manager;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class BaseMvpModel implements Serializable {

}
