/*
 * Binds this presenter to RoomRankListView; all behaviour comes from AbstractMvpPresenter, with
 * nothing added.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RoomRankListView;
import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;

public class RoomRankRoomInsidePresenter extends AbstractMvpPresenter<RoomRankListView> {
}
