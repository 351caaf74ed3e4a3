/*
 * Holds a FirstChargeBean for whoever receives this event; the bean is set at construction and can
 * be swapped later through the setter.
 */
package com.dratavan.xchat_android_core.home.event;

import com.dratavan.xchat_android_core.home.FirstChargeBean;

public class FirstChargeEvent {
    private FirstChargeBean firstChargeBean;

    public FirstChargeEvent(FirstChargeBean firstChargeBean) {
        this.firstChargeBean = firstChargeBean;
    }

    public FirstChargeBean getFirstChargeBean() {
        return firstChargeBean;
    }

    public void setFirstChargeBean(FirstChargeBean firstChargeBean) {
        this.firstChargeBean = firstChargeBean;
    }
}
