/*
 * Supplies BaseListViewModel with the request for one page of records sorted by "time" for the
 * current user, using the page and pageSize fields that the base class keeps.
 */
package com.dratavan.cutesound.ingot.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class IngotRecordViewModel extends BaseListViewModel<IngotRecordResponseBean> {
    @Override
    public Single<ServiceResult<List<IngotRecordResponseBean>>> getSingle() {
        return IngotModel.getInstance().getRecords(this.page, this.pageSize, "time", UserUtils.getCurrentUid());
    }
}
