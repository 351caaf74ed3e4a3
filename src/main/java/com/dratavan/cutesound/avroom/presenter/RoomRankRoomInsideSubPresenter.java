/*
 * Binds this presenter to RoomRankPageView; it adds nothing to what AbstractMvpPresenter provides.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RoomRankPageView;
import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;

public class RoomRankRoomInsideSubPresenter extends AbstractMvpPresenter<RoomRankPageView> {

}
