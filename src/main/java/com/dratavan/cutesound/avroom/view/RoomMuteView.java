package com.dratavan.cutesound.avroom.view;

import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * The list of muted members of a room (RoomUnSpeechListActivity).
 */
public interface RoomMuteView extends IMvpBaseView {

    void onOperationResult(noticeAfterOperationResult operationResult);
}
