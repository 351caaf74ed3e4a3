/*
 * Declares the nameplate operations as RxJava Singles, with two list fetches that return a
 * ServiceResult holding plates and two changes that return a String.
 */
package com.dratavan.cutesound.decoration.plate;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

import io.reactivex.Single;

import java.util.List;

public interface PlateModel {
    /**
     * 请求名牌列表
     */
    Single<ServiceResult<List<MyPlateInfo>>> getUserPlates(String uid);
    
    /**
     * 使用名牌
     *
     */
    Single<String> usePlate(String uid, int userNameplateId);
    /**
     * 更新名牌
     */
    Single<String> updatePlateText(String uid, String textDesc,  int id);
    /**
     * 获取新名牌列表
     */
    Single<ServiceResult<List<MyPlateInfo>>> getNewPlates(String uid);

}
