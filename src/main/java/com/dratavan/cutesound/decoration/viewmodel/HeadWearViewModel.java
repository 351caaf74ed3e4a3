/*
 * Loads the signed-in user's headwear and sets one item as worn. Both methods return Singles for
 * the caller to subscribe to.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.Single;

import java.util.List;

public class HeadWearViewModel extends BaseViewModel {

    public HeadWearViewModel() {
    }

    //我的头饰列表
    public Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList() {
        // Fetches only page 1 with at most 100 items, so any items beyond that are not returned.
        return HeadwearModel.get().getHeadWearList(AuthModel.get().getCurrentUid(), 1, 100);
    }

    public Single<String> useHeadWear(String subId) {
        // Errors also go to an ErrorConsumer before the subscriber sees them.
        return HeadwearModel.get().userMyHeadWear(subId).doOnError(new ErrorConsumer(true));
    }
}
