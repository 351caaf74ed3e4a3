package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * Posted to open the user card of an account; acount is the account, type where it came from (-2 from a list).
 */
@Data
public class ShowUserInfoDialog {
    public String acount;
    public int type;

    public ShowUserInfoDialog(String acount, int type) {
        this.acount = acount;
        this.type = type;
    }
}
