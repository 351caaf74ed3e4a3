/*
 * Gives a screen RxJava Singles for family actions. Loading the user's family and checking in call
 * FamilyModel2's api with the session ticket and uid, then apply RxHelper.handleSchedulers.
 * Joining and quitting use FamilyModel2's wrapper methods.
 */
package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.family.bean.FamilyCheckInBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

public class FamilyInfoViewModel extends BaseViewModel {

    public Single<ServiceResult<MyFamilyInfo>> getMyFamily() {
        // Goes to api directly and adds the scheduler step that FamilyModel2.getMyFamily leaves
        // out.
        return FamilyModel2.getInstance().api.getMyFamily(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<FamilyCheckInBean>> checkIn() {
        return FamilyModel2.getInstance().api.checkIn(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> joinFamily(int familyId) {
        // Sends an empty application message with the given familyId.
        return FamilyModel2.getInstance().applyToFamily("",familyId);
    }

    public Single<ServiceResult<String>> quitFamily() {
        return FamilyModel2.getInstance().quitFamily();
    }


}
