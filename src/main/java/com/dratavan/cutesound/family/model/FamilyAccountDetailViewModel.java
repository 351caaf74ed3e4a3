/*
 * Loads one page of a room's account records for the current family and splits the response: the
 * rows become the list result for BaseListViewModel, and the page total goes into the observable
 * allValue for data binding. getSingle reads endDate, startDate, memberId and type on each call,
 * so they must be set before loading.
 */
package com.dratavan.cutesound.family.model;

import android.databinding.ObservableLong;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.List;

import io.reactivex.Single;

/**
 * One room's account records between endDate (earlier) and startDate (later); memberId is the
 * room's uid, type the kind of records. allValue is the page's total.
 */
public class FamilyAccountDetailViewModel extends BaseListViewModel<FamilyAccountDetailBean.ListBean> {
    public String endDate;
    public String startDate;
    public long memberId;
    public int type;
    public final ObservableLong allValue = new ObservableLong();

    @Override
    public Single<ServiceResult<List<FamilyAccountDetailBean.ListBean>>> getSingle() {
        return FamilyModel2.getInstance().getRoomAccountDetail(endDate, startDate,
                FamilyModel2.getInstance().getCurrentFamily().getFamilyId(), AuthModel.get().getTicket(),
                page, pageSize, memberId, AuthModel.get().getCurrentUid(), type)
                .map(result -> {
                    ServiceResult<List<FamilyAccountDetailBean.ListBean>> list = new ServiceResult<>();
                    list.setCode(result.getCode());
                    list.setMessage(result.getMessage());
                    // With null data the result carries only code and message, and allValue keeps
                    // its earlier value.
                    if (result.getData() != null) {
                        allValue.set(result.getData().getAllValue());
                        list.setData(result.getData().getList());
                    }
                    return list;
                });
    }
}
