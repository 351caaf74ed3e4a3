/*
 * Holds three package strings with plain getters and setters. The accessor names keep the
 * underscores, as in getPackage_one.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FirstChargeInfoBean implements Serializable {

    /**
     * Each package is an opaque String that this class does not parse. It may be null when the
     * JSON key is missing.
     */
    private String package_one;
    private String package_two;
    private String package_three;

    public String getPackage_one() {
        return package_one;
    }

    public void setPackage_one(String package_one) {
        this.package_one = package_one;
    }

    public String getPackage_two() {
        return package_two;
    }

    public void setPackage_two(String package_two) {
        this.package_two = package_two;
    }

    public String getPackage_three() {
        return package_three;
    }

    public void setPackage_three(String package_three) {
        this.package_three = package_three;
    }
}
