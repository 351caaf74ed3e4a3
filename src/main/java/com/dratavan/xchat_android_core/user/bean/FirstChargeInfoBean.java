package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FirstChargeInfoBean implements Serializable {

    private Object package_one;
    private Object package_two;
    private Object package_three;

    public Object getPackage_one() {
        return package_one;
    }

    public void setPackage_one(Object package_one) {
        this.package_one = package_one;
    }

    public Object getPackage_two() {
        return package_two;
    }

    public void setPackage_two(Object package_two) {
        this.package_two = package_two;
    }

    public Object getPackage_three() {
        return package_three;
    }

    public void setPackage_three(Object package_three) {
        this.package_three = package_three;
    }
}
