/*
 * Lombok-generated event carrying a user's nick, uid and a roll result string.
 */
package com.dratavan.xchat_android_core.room.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ReceiveFaceGameRollEvent {

    private String nick;
    private String result;
    private long uid;
}
