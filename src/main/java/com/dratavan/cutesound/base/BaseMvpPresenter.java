package com.dratavan.cutesound.base;

/**
 * The app's presenter base: the library's presenter (view attach/detach, lifecycle binding),
 * under the name the room screens import.
 */
public class BaseMvpPresenter<V> extends com.dratavan.xchat_android_library.base.BaseMvpPresenter<V> {
}
