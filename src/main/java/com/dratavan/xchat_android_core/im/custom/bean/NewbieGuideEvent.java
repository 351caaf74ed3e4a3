package com.dratavan.xchat_android_core.im.custom.bean;

import android.view.View;

/**
 * Asks the main screen to show the newbie guide of a kind (type) over a view.
 */
public class NewbieGuideEvent {

    private int type;
    private View view;

    public NewbieGuideEvent(int type, View view) {
        this.type = type;
        this.view = view;
    }

    public int getType() {
        return type;
    }

    public View getView() {
        return view;
    }
}
