/*
 * MVP view contract for room rankings with two kinds of data. Room ranking entries come as a first
 * page, more pages and a weekly list. PK ranking entries come as a first page, more pages and a
 * history. It also has refresh-start and load-more-start signals.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface RoomRankingsView extends IMvpBaseView {

    void onRefreshStart();// 开始刷新

    void showRankings(List<RoomRankingsInfo> infoList);


    void onLoadMoreStart();

    void showMoreRankings(List<RoomRankingsInfo> infoList);

    void showWeekRankings(List<RoomRankingsInfo> infoList);

    void showPkRankings(List<PKRankingsInfo> pkRankingsInfos);

    void showMorePkRankings(List<PKRankingsInfo> pkRankingsInfos);

    void showPkHistory(List<PKRankingsInfo> pkRankingsInfos);
}
