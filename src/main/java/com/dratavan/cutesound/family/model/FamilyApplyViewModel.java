package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.List;

import io.reactivex.Single;

/**
 * Requests waiting for a family manager: status holds the family id, pageType 1 the join
 * requests and 2 the quit requests.
 */
public class FamilyApplyViewModel extends BaseListViewModel<FamilyApplyListBean> {
    public long status;
    public int pageType;

    @Override
    public Single<ServiceResult<List<FamilyApplyListBean>>> getSingle() {
        return FamilyModel2.getInstance().getApplyList(status, pageType);
    }
}
