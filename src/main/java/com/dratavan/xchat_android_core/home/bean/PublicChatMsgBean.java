/*
 * Serializable holder for one public-chat message: its type, its attachment text and the sender's
 * avatar, extra data and account, all kept as raw strings and set and read through plain
 * accessors.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from all five fields, so two messages with identical
 * strings are equal.
 */
@EqualsAndHashCode()
@ToString
public class PublicChatMsgBean implements Serializable {

    String msgType;
    String attach;
    String fromAvator;
    String fromExt;
    String fromAccount;

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAvator(String fromAvator) {
        this.fromAvator = fromAvator;
    }

    public void setFromExt(String fromExt) {
        this.fromExt = fromExt;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getAttach() {
        return attach;
    }

    public String getFromAvator() {
        return fromAvator;
    }

    public String getFromExt() {
        return fromExt;
    }

    public String getFromAccount() {
        return fromAccount;
    }
}
