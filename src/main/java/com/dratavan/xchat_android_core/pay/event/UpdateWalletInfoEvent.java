package com.dratavan.xchat_android_core.pay.event;

/**
 * Posted when the wallet balance changed; the new balance is in PayModel.
 */
public class UpdateWalletInfoEvent {
}
