package com.dratavan.cutesound.ui.webview;

import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;

/**
 * Posted on RxBus by the page's JS bridge (initNav) with the menu the page wants in the title
 * bar.
 */
public class ShareH5Event {
    private WebJsBeanInfo webJsBeanInfo;

    public WebJsBeanInfo getWebJsBeanInfo() {
        return webJsBeanInfo;
    }

    public ShareH5Event setWebJsBeanInfo(WebJsBeanInfo webJsBeanInfo) {
        this.webJsBeanInfo = webJsBeanInfo;
        return this;
    }
}
