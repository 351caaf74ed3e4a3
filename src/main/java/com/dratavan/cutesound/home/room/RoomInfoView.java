/*
 * MVP view callback that receives room details; RoomInfo may be null, so implementers must handle
 * that case.
 */
package com.dratavan.cutesound.home.room;

import android.support.annotation.Nullable;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

public interface RoomInfoView extends IMvpBaseView {
	void showRoomInfo(@Nullable RoomInfo roomInfo);
}
