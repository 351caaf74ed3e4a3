// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.bean): the family entry a family-notice message carries (read from its JSON by gson).
package com.netease.nim.uikit.business.bean;

import java.io.Serializable;

public class FamilyItem implements Serializable {
    private String avatar;
    private String nick;
    private String erbanNo;
    private String msg;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
