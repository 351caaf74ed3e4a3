/*
 * Carries one MeCircleBean as the payload of a like event; the field is package-visible and can be
 * replaced through its setter.
 */
package com.dratavan.xchat_android_core.circle.bean;

public class LikeEvent {
    MeCircleBean dynamicInfo;

    public LikeEvent(MeCircleBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public MeCircleBean getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(MeCircleBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

}
