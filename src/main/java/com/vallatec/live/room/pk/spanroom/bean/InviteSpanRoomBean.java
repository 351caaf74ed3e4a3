package com.vallatec.live.room.pk.spanroom.bean;

import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;

import java.io.Serializable;
import java.util.List;

/**
 * The cross-room PK invitations a room has pending.
 */
public class InviteSpanRoomBean implements Serializable {

    private List<SpanRoomInviteBean> inviteBean;

    public List<SpanRoomInviteBean> getInviteBean() {
        return inviteBean;
    }
}
