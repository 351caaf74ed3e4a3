/*
 * Implements PlateModel as a lazily created singleton that wraps a Retrofit interface built once
 * in the constructor. Each call sends the given uid together with the current session ticket from
 * AuthModel. The two list calls hand back the raw ServiceResult, while use and update pass through
 * RxHelper.singleResult(false) to reduce it to a String. Every Single is subscribed on the io
 * scheduler and delivers its result on the Android main thread.
 */
package com.dratavan.cutesound.decoration.plate;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PlateModelImpl extends BaseModel implements PlateModel {

    private static PlateModel instance;
    private PlateApi api;

    /**
     * Double-checked locking means only the first callers ever take the lock, and the inner check
     * stops a second instance when two threads race past the outer one.
     */
    public static PlateModel getInstance() {
        if (null == instance) {
            synchronized (PlateModelImpl.class) {
                if (null == instance) {
                    instance = new PlateModelImpl();
                }
            }
        }
        return instance;
    }

    private PlateModelImpl() {
        // ApiServiceFactory builds the PlateApi proxy once, and every method here reuses it.
        api = ApiServiceFactory.create(PlateApi.class);
    }
    
    /**
     * 获取名牌列表
     */
    @Override
    public Single<ServiceResult<List<MyPlateInfo>>> getUserPlates(String uid) {
        // The position of subscribeOn in the chain does not matter, because the request still
        // starts on io while observeOn moves the result to the main thread.
        return api.getUserPlates(uid, AuthModel.get().getTicket()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
    /**
     * 获取新名牌列表
     */
    @Override
    public Single<ServiceResult<List<MyPlateInfo>>> getNewPlates(String uid) {
        return api.getNewPlates(uid, AuthModel.get().getTicket()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }


    @Override
    public Single<String> updatePlateText(String uid, String textDesc, int userNameplateId) {
        // The interface takes the text before the id, but the API takes the id first as a String,
        // and the arguments are reordered here to match.
        return api.updatePlateText(uid, String.valueOf(userNameplateId), textDesc, AuthModel.get().getTicket())
                .compose(RxHelper.singleResult(false))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<String> usePlate(String uid, int userNameplateId) {
        // singleResult(false) reduces the ServiceResult<String> response to the Single<String>
        // that PlateModel declares.
        return api.usePlate(uid, String.valueOf(userNameplateId), AuthModel.get().getTicket())
                .compose(RxHelper.singleResult(false))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Endpoints are relative to the base URL that ApiServiceFactory uses. List calls are GETs, and
     * changes are POSTs with query parameters.
     */
    private interface PlateApi {
        @GET("namePlate/user/list")
        Single<ServiceResult<List<MyPlateInfo>>> getUserPlates(
                @Query("uid") String uid,
                @Query("ticket") String ticket
        );
        /**
         * Sends uid, id and ticket as query parameters even though the request is a POST.
         */
        @POST("namePlate/use")
        Single<ServiceResult<String>> usePlate(@Query("uid") String uid,
                                          @Query("userNameplateId") String plateId,
                                          @Query("ticket") String ticket);
        @POST("namePlate/userNameplate/update")
        Single<ServiceResult<String>> updatePlateText(@Query("uid") String uid,
                                                 @Query("userNameplateId") String userNameplateId,
                                                 @Query("textDesc") String textDesc,
                                                 @Query("ticket") String ticket);
        @GET("namePlate/user/newNameplate")
        Single<ServiceResult<List<MyPlateInfo>>> getNewPlates(
                @Query("uid") String uid,
                @Query("ticket") String ticket
        );
    }
}
