package com.dratavan.xchat_android_core.certification.event;

import java.io.Serializable;

/**
 * Event posted on the event bus.
 */
public class CertificationResultEvent implements Serializable {

}
