/*
 * Supplies BaseListViewModel with one page of per-room account days for the current family,
 * passing both dates, the family id, the login ticket, and the inherited page and pageSize to
 * FamilyModel2.
 */
package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.List;

import io.reactivex.Single;

/**
 * The family's rooms with their account between endDate (earlier) and startDate (later).
 */
public class FamilyAccountDayViewModel extends BaseListViewModel<FamilyAccountDayBean> {
    public String endDate;
    public String startDate;

    @Override
    public Single<ServiceResult<List<FamilyAccountDayBean>>> getSingle() {
        // The dates go in the order endDate then startDate; getCurrentFamily() must already hold a
        // family, because its id is read on every page load.
        return FamilyModel2.getInstance().getRoomAccountDays(endDate, startDate,
                FamilyModel2.getInstance().getCurrentFamily().getFamilyId(), AuthModel.get().getTicket(), page, pageSize);
    }
}
