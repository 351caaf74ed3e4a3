/*
 * Carries two unread counts, system and topic messages; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.mellador.siyu.circle.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MsgUnReadCountBean implements Serializable {

    private int systemMessageCount;
    private int topicMessageCount;
}
