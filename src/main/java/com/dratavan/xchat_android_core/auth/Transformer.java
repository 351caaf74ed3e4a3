package com.dratavan.xchat_android_core.auth;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class Transformer implements Serializable {

}
