/*
 * Serializable listener that receives each event of type T through onEvent.
 */
package com.dratavan.xchat_android_core.xim.abs;

import java.io.Serializable;

public interface XObserver<T> extends Serializable {

    void onEvent(T t);
}
