/*
 * View contract for a week-star ranking screen: the implementer hides loading and receives gift,
 * own-rank and rank-list data, each grouped in a SparseArray keyed by int.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.util.SparseArray;

import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface RoomRankWeekStarView extends IMvpBaseView {

    void hideLoading();

    void showGiftRank(SparseArray<RoomRankWeekStarGiftInfo> giftInfo);

    void showMyRank(SparseArray<RoomRankWeekStarMeInfo> meInfo);

    void showRankList(SparseArray<List<RoomRankWeekStarRankInfo>> rankInfo);
}
