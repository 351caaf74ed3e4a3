// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.ait): told when the @-mention helper adds or removes text in the input.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
