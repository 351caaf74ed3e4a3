package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

import java.util.List;

import io.reactivex.Single;

/**
 * Families found by the search text (an id or a part of the name); an empty text lists all.
 */
public class MyFamilyViewModel extends BaseListViewModel<MyFamilyInfo> {
    private String familyId = "";

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    @Override
    public Single<ServiceResult<List<MyFamilyInfo>>> getSingle() {
        return FamilyModel2.getInstance().searchFamilies(familyId);
    }
}
