package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

/**
 * Answer of a room query: the room.
 */
public class RoomResult extends ServiceResult<RoomInfo> {
}
