package com.dratavan.xchat_android_core.pay.event;

/**
 * Posted when the wallet was read from the backend; the balance is in PayModel.
 */
public class GetWalletInfoEvent {
}
