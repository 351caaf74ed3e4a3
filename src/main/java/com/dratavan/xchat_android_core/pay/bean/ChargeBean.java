package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A charge product of the wallet.
 */
@Data
public class ChargeBean implements Serializable {
    public int chargeProdId;
    public String prodName;
    public double money;
    public boolean isSelected;
}
