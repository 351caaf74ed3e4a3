/*
 * Contract for the gift-value leaderboard model: turning it on or off, reporting mic seat changes,
 * reading values and clearing one user's value. It also holds a timestamp-like version number
 * through a setter and getter.
 */
package com.dratavan.xchat_android_core.room.giftvalue;

import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

import io.reactivex.Single;

/**
 * 礼物排行榜model接口
 */

public interface IGiftValueModel {
    /**
     * true opens the leaderboard and false closes it for the current room.
     */
    Single<String> openGiftValue(boolean open);

    /**
     * 上麦
     */
    Single<String> upMic(long uid, int position);

    /**
     * 下麦
     */
    Single<String> downMic(int position, String oldUid);

    /**
     * 换麦
     */
    Single<String> jumpMic(long uid, int newPosition, int oldPosition);

    /**
     * 获取排行榜
     */
    Single<RoomGiftValue> getAll();

    /**
     * 按麦上用户获取礼物值
     */
    Single<RoomGiftValue> getGiftValueForUserId();

    /**
     * 清理单人麦上礼物值
     *
     */
    Single<RoomGiftValue> clearSingleMicValue( long uid);

    /**
     * Stores a version value that getCurrentTimeVersion returns; the implementation does nothing
     * else with it.
     */
    void setCurrentTimeVersion(long currentTimeVersion);

    long getCurrentTimeVersion();

}
