/*
 * Data holder for one bound bank card; Lombok @Data generates the accessors, and
 * isDefaultPaymentCard compares defaultFlag with CARD_DEFAULT_PAY.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述       绑定的银行卡信息
 */
@Data
public class BankCardBean implements Serializable {
    public static final int CARD_DEFAULT_PAY = 1;
    public static final int CARD_NOT_DEFAULT_PAY = 0;

    private int recordId;
    private int uid;
    private String bankCardNo;//卡号
    private int defaultFlag;//是否为默认支付银行卡 1：是 0：否
    private String bankName;//银行名称
    private String bankLogo;//银行卡图标
    private String cardType;//卡的类型
    private String bankMark;//银行卡标识缩写

    /**
     * Only a flag of exactly 1 counts; 0 or any other value means not default.
     */
    public boolean isDefaultPaymentCard() {
        return defaultFlag == CARD_DEFAULT_PAY;
    }
}
