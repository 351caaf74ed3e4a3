package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;
import java.util.List;

/**
 * The user's bound bank cards.
 */
@Data
public class BankCardListResp {
    private List<BankCardBean> cardInfos;
}
