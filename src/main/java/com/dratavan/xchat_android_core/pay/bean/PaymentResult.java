package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * The outcome PaymentActivity hands back: a result code and message.
 */
@Data
public class PaymentResult implements Serializable {
    private String code;
    private String msg;

    public PaymentResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
