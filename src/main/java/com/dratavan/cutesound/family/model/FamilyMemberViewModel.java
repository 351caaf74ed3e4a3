package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

import java.util.List;

import io.reactivex.Single;

/**
 * Members of a family: memberType holds the family id, keyword filters by nick or id.
 */
public class FamilyMemberViewModel extends BaseListViewModel<MyFamilyInfo.FamilyMemberVosBean> {
    public long memberType;
    public String keyword = "";

    @Override
    public Single<ServiceResult<List<MyFamilyInfo.FamilyMemberVosBean>>> getSingle() {
        return FamilyModel2.getInstance().getAllMembers((int) memberType, keyword);
    }
}
