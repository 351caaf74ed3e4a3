/*
 * Wraps the shared plate model for the signed-in user, listing their plates and sending a request
 * to use one by id.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.decoration.plate.PlateModel;
import com.dratavan.cutesound.decoration.plate.PlateModelImpl;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

import io.reactivex.Single;

import java.util.List;

public class PlateViewModel extends BaseViewModel {
    /**
     * The shared PlateModelImpl instance, taken when this view model is constructed.
     */
    PlateModel plateService = PlateModelImpl.getInstance();
    public PlateViewModel() {
    }

    public Single<ServiceResult<List<MyPlateInfo>>> getPlates() {
        return plateService.getUserPlates(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public Single<String> buyPlate(int id) {
        // Sends a usePlate request with the current uid and the given plate id. The Single emits
        // the model's string result.
        return plateService.usePlate(String.valueOf(AuthModel.get().getCurrentUid()), id);
    }
}
