/*
 * Gives BaseListViewModel a request that opens drawCount boxes, so each load through the base
 * class yields the prizes just won.
 */
package com.dratavan.cutesound.ingot.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class PrizeListViewModel extends BaseListViewModel<OpenIngotResponseBean.PrizeItemVoListBean> {
    /**
     * drawCount is package-visible, starts at 0 and must be set before a load.
     */
    int drawCount;

    @Override
    public Single<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>> getSingle() {
        return IngotModel.getInstance().openIngot(this.drawCount);
    }
}
