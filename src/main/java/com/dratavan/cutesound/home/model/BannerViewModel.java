/*
 * Fetches the banners of type 6 and emits only the first one, or an error when the list is missing
 * or empty. loadBanners runs the request on the io scheduler and delivers on the Android main
 * thread, while firstBanner does the unwrapping inside flatMap.
 */
package com.dratavan.cutesound.home.model;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.home.bean.MsgBannerBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class BannerViewModel extends BaseViewModel {
    private BannerApi bannerApi = ApiServiceFactory.create(BannerApi.class);

    public Single<MsgBannerBean> loadBanners() {
        // The path value is fixed at 6, so this always requests /banner/6.
        return bannerApi.fetchBanners(6)
                .flatMap((Function<ServiceResult<List<MsgBannerBean>>, SingleSource<MsgBannerBean>>) result -> {
                    return firstBanner(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static SingleSource<MsgBannerBean> firstBanner(ServiceResult result) throws Exception {
        // A null data field and an empty list both fall through to the error, so subscribers get
        // onError rather than a null banner.
        if (result.getData() != null && ((List) result.getData()).size() > 0) {
            return Single.just(((List<MsgBannerBean>) result.getData()).get(0));
        }
        return Single.error(new Exception("No banner available"));
    }

    interface BannerApi {
        @GET("/banner/{bannerType}")
        Single<ServiceResult<List<MsgBannerBean>>> fetchBanners(@Path("bannerType") int bannerType);
    }
}
