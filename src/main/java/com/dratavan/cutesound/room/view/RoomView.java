/*
 * Callbacks that RoomPresenter drives: a loading dialog with a message, its dismissal, and
 * entering a room by id.
 */
package com.dratavan.cutesound.room.view;

import com.dratavan.xchat_android_library.base.IMvpBaseView;

public interface RoomView extends IMvpBaseView {

    void showLoading(String message);

    void dismissLoading();

    void enterRoom(long roomId);
}
