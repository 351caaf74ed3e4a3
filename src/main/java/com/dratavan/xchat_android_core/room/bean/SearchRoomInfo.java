/*
 * Data holder for one room a search returned; Lombok's @Data generates its accessors, equals and
 * hashCode.
 */
package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A room found by search.
 */
@Data
public class SearchRoomInfo {
    private long uid;
    private long erbanNo;
    private String nick;
    private String roomTitle;
    private String roomAvatar;
    private int olineNum;
}
