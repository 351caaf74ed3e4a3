/*
 * Holds a list of moment URL strings and a moments count, both private behind getters and setters.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class MyCommentsBean implements Serializable {


    private List<String> momentUrls;
    /**
     * The count is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String momentsCount;

    public List<String> getMomentUrls() {
        return momentUrls;
    }

    public void setMomentUrls(List<String> momentUrls) {
        this.momentUrls = momentUrls;
    }

    public String getMomentsCount() {
        return momentsCount;
    }

    public void setMomentsCount(String momentsCount) {
        this.momentsCount = momentsCount;
    }
}
