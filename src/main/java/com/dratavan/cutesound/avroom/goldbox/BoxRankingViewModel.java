/*
 * Paged list view model for box rankings. Its constructor fixes the date, game and ranking
 * filters. getSingle asks BoxModel for one page of rankings for the current user, using the page
 * and pageSize values kept by BaseListViewModel.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class BoxRankingViewModel extends BaseListViewModel<RoomRankingsInfo> {

    private int rankingType;

    private int dateType;

    private int gameType;

    public BoxRankingViewModel(int dateType, int gameType, int rankingType) {
        this.dateType = dateType;
        this.gameType = gameType;
        this.rankingType = rankingType;
        // Each page request asks for 20 rows.
        pageSize = 20;
    }

    @Override
    public Single<ServiceResult<List<RoomRankingsInfo>>> getSingle() {
        // The page counter comes from the base class, so the same filters are reused as it moves
        // through pages.
        return BoxModel.get().getBoxRanking(UserUtils.getCurrentUid(), dateType, page, pageSize,gameType,rankingType);
    }
}
