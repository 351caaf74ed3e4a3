/*
 * Declares reads and clears of a room's dragon ball bar as RxJava Singles, each in two overloads.
 */
package com.dratavan.xchat_android_core.room.dragonball;

import com.dratavan.xchat_android_core.room.bean.DragonBarInfo;
import io.reactivex.Single;

/**
 * The dragon ball bar of a room.
 */
public interface IDragonBallModel {

    Single<DragonBarInfo> getDragonBar();

    /**
     * This overload names the room by roomUid; the no-argument form leaves the room to the
     * implementation.
     */
    Single<DragonBarInfo> getDragonBar(String roomUid);

    Single<String> clearDragonBar();

    Single<String> clearDragonBar(String roomUid);
}
