/*
 * Serializable pair of one SpanRoomItemBean held as me and a list of SpanRoomItemBean entries,
 * each exposed through plain getters and setters with no copying or checks.
 */
package com.vallatec.live.room.pk.spanroom.bean;

import java.io.Serializable;
import java.util.List;

public class SpanRoomListBean implements Serializable {

    private SpanRoomItemBean me;
    private List<SpanRoomItemBean> list;

    public SpanRoomItemBean getMe() {
        return me;
    }

    public void setMe(SpanRoomItemBean me) {
        this.me = me;
    }

    public List<SpanRoomItemBean> getList() {
        return list;
    }

    public void setList(List<SpanRoomItemBean> list) {
        this.list = list;
    }
}
