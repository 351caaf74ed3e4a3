/*
 * Pairs a tax rate with display tips, with Lombok @Data generating the accessors.
 */
package com.dratavan.xchat_android_core.initial.bean;

import lombok.Data;

@Data
public class TaxInfo {
    private double rate;
    private String tips;
}
