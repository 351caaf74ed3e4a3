// Stand-in for the NIM UI kit (com.netease.nim.uikit): the text that describes an account's online state.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    String getSimpleDisplay(String account);

    String getDetailDisplay(String account);
}
