package com.dratavan.xchat_android_core.gift;

/**
 * Told when a gift could not be sent because the balance is too low.
 */
public interface ChargeListener {
    void onNeedCharge();
}
