package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A UnionPay order and the cards it may be paid with.
 */
@Data
public class UnionPayOrder implements Serializable {
    private String orderNo;
    private List<BankCardBean> cardInfos;
}
