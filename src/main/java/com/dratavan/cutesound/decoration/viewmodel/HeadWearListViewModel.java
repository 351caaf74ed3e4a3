/*
 * Supplies the paged list loader for headwear decorations. It lists either the signed-in user's
 * own items or a store's items.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.Single;

import java.util.List;

public class HeadWearListViewModel extends BaseListViewModel<HeadWearInfo> {

    private String storeId;
    private boolean isMine;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getSingle() {
        // Both branches pass page and pageSize as numbers. The store branch needs storeId to parse
        // as a long, otherwise it throws NumberFormatException.
        if (isMine)
            return HeadwearModel.get().getHeadWearList(AuthModel.get().getCurrentUid(), page, pageSize);
        else
            return HeadwearModel.get().getStoreHeadWearList(Long.parseLong(storeId), page, pageSize);
    }
}
