package com.dratavan.xchat_android_core.withdraw.bean;

import lombok.Data;

/**
 * A withdrawal product: how many diamonds for how much money.
 */
@Data
public class WithdrwaListInfo {
    public int cashProdId;
    public String cashProdName;
    public double diamondNum;
    public boolean isSelected;
}
