/*
 * Serializable holder of one transfer record's display strings; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EFTRedPacketInfo implements Serializable {
    private String transferRecordId;
    private String avatar;
    private String nick;
    private String amount;
    private String describeName;
    private String sendTime;
}
