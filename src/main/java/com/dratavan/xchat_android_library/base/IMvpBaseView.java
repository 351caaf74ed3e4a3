package com.dratavan.xchat_android_library.base;

/**
 * A view of the MVP screens: the presenter holds it while the screen lives.
 */
public interface IMvpBaseView {
}
