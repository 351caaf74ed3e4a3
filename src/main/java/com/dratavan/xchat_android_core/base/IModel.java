package com.dratavan.xchat_android_core.base;

/**
 * Marker of the models (the singletons that talk to the backend).
 */
public interface IModel {
}
