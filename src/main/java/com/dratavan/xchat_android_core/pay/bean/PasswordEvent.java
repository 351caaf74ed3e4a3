package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;

/**
 * Posted when the user typed the payment password.
 */
@Data
public class PasswordEvent {
    private String password;
}
