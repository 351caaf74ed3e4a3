/*
 * Serializable pair of room lists, tops and heatRooms, both null until their setters run; setters
 * store the passed lists themselves, not copies.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class FunTopOrHeatRoomsList implements Serializable {
    private List<FunRoomInfo> tops;
    private List<FunRoomInfo> heatRooms;

    public List<FunRoomInfo> getTops() {
        return tops;
    }

    public void setTops(List<FunRoomInfo> tops) {
        this.tops = tops;
    }

    public List<FunRoomInfo> getHeatRooms() {
        return heatRooms;
    }

    public void setHeatRooms(List<FunRoomInfo> heatRooms) {
        this.heatRooms = heatRooms;
    }
}
