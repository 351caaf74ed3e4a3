/*
 * Close callback; the team PK views call onClose when their close control is tapped.
 */
package com.vallatec.live.room.pk.inroom.rank.listener;

public interface MiniRankListener {
    void onClose();
}
