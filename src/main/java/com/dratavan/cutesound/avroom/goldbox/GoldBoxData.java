package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * The jackpot of a box game: the prizes the box of this type can give.
 */
public class GoldBoxData extends BaseListViewModel<PrizeInfo> {

    private final int boxType;

    public GoldBoxData(int boxType) {
        this.boxType = boxType;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        return BoxModel.get().getPrizes(boxType);
    }
}
