/*
 * Loads one page of the current family's daily account and splits the response: the day rows
 * become the list result for BaseListViewModel, and the overall total and serial count go into
 * observable fields for data binding. The date fields are read on each getSingle call, so they
 * must be set before loading.
 */
package com.dratavan.cutesound.family.model;

import android.databinding.ObservableLong;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.List;

import io.reactivex.Single;

/**
 * The family's account by day between endDate (the earlier time) and startDate (the later time),
 * as the account fragment sets them.
 */
public class FamilyAccountViewModel extends BaseListViewModel<FamilyAccountBean.ListBean> {
    public String endDate;
    public String startDate;
    public final ObservableLong allValue = new ObservableLong();
    public final ObservableLong totalSerialCount = new ObservableLong();

    @Override
    public Single<ServiceResult<List<FamilyAccountBean.ListBean>>> getSingle() {
        // page and pageSize come from BaseListViewModel and change as it pages through the list.
        return FamilyModel2.getInstance().getDailyAccount(endDate, startDate,
                FamilyModel2.getInstance().getCurrentFamily().getFamilyId(), AuthModel.get().getTicket(), page, pageSize)
                .map(result -> {
                    ServiceResult<List<FamilyAccountBean.ListBean>> list = new ServiceResult<>();
                    list.setCode(result.getCode());
                    list.setMessage(result.getMessage());
                    // With null data both counters keep their last values, and the result carries
                    // only code and message.
                    if (result.getData() != null) {
                        allValue.set(result.getData().getAllValue());
                        totalSerialCount.set(result.getData().getTotalSerialCount());
                        list.setData(result.getData().getList());
                    }
                    return list;
                });
    }
}
