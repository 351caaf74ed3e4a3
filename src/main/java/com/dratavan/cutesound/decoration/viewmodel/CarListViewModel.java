/*
 * Supplies the paged list loader for a store's car decorations, sending the store id with the base
 * class's page and page size.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

import io.reactivex.Single;

import java.util.List;

public class CarListViewModel extends BaseListViewModel<CarInfo> {

    private String storeId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public Single<ServiceResult<List<CarInfo>>> getSingle() {
        // storeId must be set to a decimal number before this runs, because Long.parseLong throws
        // NumberFormatException on null or non-numeric text.
        return CarModel.get().getStoreCars(Long.parseLong(this.storeId), String.valueOf(this.page), String.valueOf(this.pageSize));
    }
}
