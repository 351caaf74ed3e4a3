/*
 * Empty MVP view contract that binds the week-star fragment to its presenter.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_library.base.IMvpBaseView;

public interface RoomRankWeekStarSubView extends IMvpBaseView {
}
