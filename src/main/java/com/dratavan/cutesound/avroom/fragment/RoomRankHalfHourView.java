/*
 * MVP view contract for a half-hour room ranking: a refresh-start signal, the caller's own rank,
 * the first page of the list, and later pages that are added on.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface RoomRankHalfHourView extends IMvpBaseView {

    void onRefreshStart();// 开始刷新

    void showMyRank(RoomRankHalfHourMeInfo info);

    void showRankList(List<RoomRankHalfHourRankInfo> infoList);

    void showNextPageList(List<RoomRankHalfHourRankInfo> infoList);

}
