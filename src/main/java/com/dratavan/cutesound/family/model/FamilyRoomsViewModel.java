/*
 * Supplies BaseListViewModel with its list request by returning FamilyModel2's rooms request for
 * familyId.
 */
package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class FamilyRoomsViewModel extends BaseListViewModel<FamilyRoomsBean> {

    /**
     * Read on each getSingle call and stays 0 unless set first.
     */
    public int familyId;

    @Override
    public Single<ServiceResult<List<FamilyRoomsBean>>> getSingle() {
        return FamilyModel2.getInstance().getFamilyRooms(familyId);
    }
}
