package com.dratavan.xchat_android_core.withdraw.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The user's withdrawal account and diamond balance.
 */
@Data
public class WithdrawInfo implements Serializable {
    public long uid;
    public String alipayAccount;
    public String alipayAccountName;
    public double diamondNum;
    public boolean isNotBoundPhone;
}
