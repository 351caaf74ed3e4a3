/*
 * Backpack gift entries plus a total gold price; Lombok @Data supplies the accessors.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.util.List;

import lombok.Data;

@Data
public class UserBackpackInfo {

    private long allGoldPrice;
    private List<GiftInfo> userBackpackVos;
}
