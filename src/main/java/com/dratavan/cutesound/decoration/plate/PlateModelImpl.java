package com.dratavan.cutesound.decoration.plate;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.y;

import java.util.List;

import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;

/**
 * Name-plate requests. Every call sends the current login ticket from AuthModel along with the
 * uid.
 */
public class PlateModelImpl extends BaseModel implements PlateModel {

    private static PlateModel instance;
    private PlateApi api;

    /**
     * Created on first use. The instance is checked again inside the lock, so a caller that waited
     * on the lock reuses the instance built before it.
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
        api = ApiServiceFactory.create(PlateApi.class);
    }
    
    /**
     * 获取名牌列表
     */
    @Override
    public y<ServiceResult<List<MyPlateInfo>>> getUserPlates(String uid) {
        return api.getUserPlates(uid, AuthModel.get().getTicket()).a(io.reactivex.android.b.a.a()).b(io.reactivex.e.a.b());
    }
    /**
     * 获取新名牌列表
     */
    @Override
    public y<ServiceResult<List<MyPlateInfo>>> getNewPlates(String uid) {
        return api.getNewPlates(uid, AuthModel.get().getTicket()).a(io.reactivex.android.b.a.a()).b(io.reactivex.e.a.b());
    }


    @Override
    public y<String> updatePlateText(String uid, String textDesc, int userNameplateId) {
        // The plate id is sent as a string query parameter. The wrapped ServiceResult is reduced
        // to its String through RxHelper.singleResult.
        return api.updatePlateText(uid, String.valueOf(userNameplateId), textDesc, AuthModel.get().getTicket())
                .a(RxHelper.singleResult(false))
                .a(io.reactivex.android.b.a.a()).b(io.reactivex.e.a.b());
    }

    @Override
    public y<String> usePlate(String uid, int userNameplateId) {
        return api.usePlate(uid, String.valueOf(userNameplateId), AuthModel.get().getTicket())
                .a(RxHelper.singleResult(false))
                .a(io.reactivex.android.b.a.a()).b(io.reactivex.e.a.b());
    }

    /**
     * Endpoints are relative to the base URL that ApiServiceFactory uses. List calls are GETs, and
     * changes are POSTs with query parameters.
     */
    private interface PlateApi {
        @f(a = "namePlate/user/list")
        y<ServiceResult<List<MyPlateInfo>>> getUserPlates(
                @t(a = "uid") String uid,
                @t(a = "ticket") String ticket
        );
        @o(a = "namePlate/use")
        y<ServiceResult<String>> usePlate(@t(a = "uid") String uid,
                                          @t(a = "userNameplateId") String plateId,
                                          @t(a = "ticket") String ticket);
        @o(a = "namePlate/userNameplate/update")
        y<ServiceResult<String>> updatePlateText(@t(a = "uid") String uid,
                                                 @t(a = "userNameplateId") String userNameplateId,
                                                 @t(a = "textDesc") String textDesc,
                                                 @t(a = "ticket") String ticket);
        @f(a = "namePlate/user/newNameplate")
        y<ServiceResult<List<MyPlateInfo>>> getNewPlates(
                @t(a = "uid") String uid,
                @t(a = "ticket") String ticket
        );
    }
}
