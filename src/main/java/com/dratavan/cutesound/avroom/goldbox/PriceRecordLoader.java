package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

/**
 * The current user's box prizes, page by page, sorted by "time" or "worth"; game type 1 is the
 * gold (wish) box, the others the diamond box.
 */
public class PriceRecordLoader extends BaseListViewModel<PrizeInfo> {

    private final String sortType;
    private final int gameType;

    public PriceRecordLoader(String sortType, int gameType) {
        this.sortType = sortType;
        this.gameType = gameType;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        if (gameType == 1) {
            return BoxModel.get().getPrizeRecord(page, pageSize, sortType, uid, ticket);
        }
        return BoxModel.get().getDiamondPrizeRecord(page, pageSize, sortType, uid, ticket);
    }
}
