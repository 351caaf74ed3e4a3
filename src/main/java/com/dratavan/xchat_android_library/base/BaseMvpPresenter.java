package com.dratavan.xchat_android_library.base;

/**
 * Presenter base of the room and message screens.
 */
public class BaseMvpPresenter<V> extends AbstractMvpPresenter<V> {
}
