/*
 * Event wrapping one OrderGrabMsgBean, which is set in the constructor and read through
 * getmOrderGrabMsgBean since the field is private.
 */
package com.dratavan.xchat_android_core.im.event;

import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

public class OrderGrabMsgEven {
    private OrderGrabMsgBean mOrderGrabMsgBean;

    public OrderGrabMsgEven(OrderGrabMsgBean mOrderGrabMsgBean) {
        this.mOrderGrabMsgBean = mOrderGrabMsgBean;
    }

    public OrderGrabMsgBean getmOrderGrabMsgBean() {
        return mOrderGrabMsgBean;
    }
}
