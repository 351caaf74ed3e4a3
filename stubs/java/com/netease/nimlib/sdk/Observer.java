// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk): an event observer registered with the observe* methods.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
