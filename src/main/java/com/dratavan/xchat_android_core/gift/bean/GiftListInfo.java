/*
 * Serializable gift list with a version string and a default selected index; Lombok @Data
 * generates its accessors.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftListInfo implements Serializable{

    private List<GiftInfo> gift;
    private String giftVersion;
    //默认选中项
    private int defaultSelectIndex;
}
