/*
 * Wraps the car endpoints in the same shape as the other decoration models, returning RxJava
 * Singles with the scheduler step applied. Shop and garage lists take paging values, and the
 * garage takes an explicit uid. Buy, drive and give send the current uid and ticket read from
 * AuthModel at call time. Only sendCar reduces the answer to a String; buy and drive return the
 * whole ServiceResult.
 */
package com.dratavan.xchat_android_core.decoration.car;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Cars (entry effects): the shop's cars, the user's garage, buying, driving and giving one.
 */
public class CarModel extends BaseModel {

    /**
     * Paths start with "/" and so resolve from the host root. Note that carId is an int for buy
     * and use but a String for give.
     */
    interface Api {
        @GET("/giftCar/listMall")
        Single<ServiceResult<List<CarInfo>>> getStoreCars(@Query("uid") long uid, @Query("storeId") long storeId,
                                                          @Query("page") String page, @Query("pageSize") String pageSize);

        @GET("/giftCar/user/list")
        Single<ServiceResult<List<CarInfo>>> getMyCars(@Query("uid") long uid, @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("/giftCar/purse")
        Single<ServiceResult<String>> buyCar(@Field("uid") long uid, @Field("carId") int carId,
                                             @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/giftCar/use")
        Single<ServiceResult<String>> driveCar(@Field("uid") long uid, @Field("carId") int carId,
                                               @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/giftCar/give")
        Single<ServiceResult<String>> sendCar(@Field("uid") long uid, @Field("targetUid") String targetUid,
                                              @Field("carId") String carId, @Field("ticket") String ticket);
    }

    /**
     * Retrofit service created with the instance and shared by all its calls.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    public static CarModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Paging values go as text here, while getMyCars takes ints; callers must pass each in its own
     * form.
     */
    public Single<ServiceResult<List<CarInfo>>> getStoreCars(long storeId, String page, String pageSize) {
        return api.getStoreCars(AuthModel.get().getCurrentUid(), storeId, page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The uid comes from the caller, not from AuthModel, so this can list any user's garage.
     */
    public Single<ServiceResult<List<CarInfo>>> getMyCars(long uid, int page, int pageSize) {
        return api.getMyCars(uid, page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Returns the raw ServiceResult; the caller reads its code to tell a successful purchase from
     * a refusal.
     */
    public Single<ServiceResult<String>> buyThisCar(int carId) {
        return api.buyCar(AuthModel.get().getCurrentUid(), carId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Makes the car the one the user enters rooms with.
     */
    public Single<ServiceResult<String>> driveThisCar(int carId) {
        // Like buyThisCar, this leaves checking the result code to the caller.
        return api.driveCar(AuthModel.get().getCurrentUid(), carId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Gives the car to another user; emits the backend's message.
     */
    public Single<String> sendCar(String targetUid, String carId) {
        // Unlike buy and drive, this runs the string-data step before the scheduler step and
        // yields a String.
        return api.sendCar(AuthModel.get().getCurrentUid(), targetUid, carId, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Lazy holder: INSTANCE is built on the first get, and class initialization guarantees a
     * single thread-safe build.
     */
    private static final class Helper {
        static final CarModel INSTANCE = new CarModel();
    }
}
