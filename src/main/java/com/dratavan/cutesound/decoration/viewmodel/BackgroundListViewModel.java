/*
 * Supplies the paged list loader for background decorations. It returns either the signed-in
 * user's own backgrounds or a store's catalogue.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

import io.reactivex.Single;

import java.util.List;

public class BackgroundListViewModel extends BaseListViewModel<BgInfo> {

    /**
     * The store to list from. It is passed on as a string and is read only when isMine is false.
     */
    private String storeId;
    private boolean isMine;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        // The user's own list is requested by current uid alone, with no page or page size. The
        // store list sends the base class's page and pageSize as strings.
        if (isMine)
            return BackgroundModel.get().getBgListByUser(AuthModel.get().getCurrentUid() + "");
        else
            return BackgroundModel.get().getBgList(storeId, page + "", pageSize + "");
    }
}
