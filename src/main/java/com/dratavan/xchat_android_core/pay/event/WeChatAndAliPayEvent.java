/*
 * Carries a charge id and payment channel as an event payload; Lombok generates the accessors.
 */
package com.dratavan.xchat_android_core.pay.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WeChatAndAliPayEvent {
    String chargId;
    String channel;
}
