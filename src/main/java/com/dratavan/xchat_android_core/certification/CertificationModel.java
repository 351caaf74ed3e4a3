package com.dratavan.xchat_android_core.certification;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class CertificationModel implements Serializable {

}
