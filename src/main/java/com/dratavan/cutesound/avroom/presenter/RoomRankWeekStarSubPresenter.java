/*
 * Binds this presenter to RoomRankWeekStarSubView; it adds nothing to what AbstractMvpPresenter
 * provides.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RoomRankWeekStarSubView;
import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;

public class RoomRankWeekStarSubPresenter extends AbstractMvpPresenter<RoomRankWeekStarSubView> {
}
