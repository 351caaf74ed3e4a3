/*
 * Event carrying one flag that tells whether a room is a favorite.
 */
package com.dratavan.xchat_android_core.im.event;

public class FavoriteRoomEvent {

    public FavoriteRoomEvent(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * 是否是收藏房间
     */
    public boolean isFavorite;

}
