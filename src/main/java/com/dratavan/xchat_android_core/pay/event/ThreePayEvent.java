/*
 * Event payload pairing a payment channel with a charge id; Lombok generates the accessors.
 */
package com.dratavan.xchat_android_core.pay.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ThreePayEvent {
    String channel;
    String chargId;
}
