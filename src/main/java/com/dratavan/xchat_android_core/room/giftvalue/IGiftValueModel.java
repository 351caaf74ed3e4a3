package com.dratavan.xchat_android_core.room.giftvalue;

import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

import io.reactivex.y;

/**
 * 礼物排行榜model接口
 */

public interface IGiftValueModel {
    /**
     * true calls the open endpoint, false calls the close endpoint, both for the current room.
     */
    y<String> openGiftValue(boolean open);

    /**
     * 上麦
     */
    y<String> upMic(long uid, int position);

    /**
     * 下麦
     */
    y<String> downMic(int position, String oldUid);

    /**
     * 换麦
     */
    y<String> jumpMic(long uid, int newPosition, int oldPosition);

    /**
     * 获取排行榜
     */
    y<RoomGiftValue> getAll();

    /**
     * 按麦上用户获取礼物值
     */
    y<RoomGiftValue> getGiftValueForUserId();

    /**
     * 清理单人麦上礼物值
     *
     */
    y<RoomGiftValue> clearSingleMicValue( long uid);

    /**
     * Held in memory by the implementation without any validation.
     */
    void setCurrentTimeVersion(long currentTimeVersion);

    long getCurrentTimeVersion();

}
