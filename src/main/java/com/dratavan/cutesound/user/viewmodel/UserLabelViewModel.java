/*
 * Fetches and saves a user's labels of a given type by sending form-encoded POST requests, each
 * carrying the current auth ticket. Each Single is composed with RxHelper.singleMainResult. That
 * turns the Single of ServiceResult into a Single of the payload itself: LabelsInfo, or the String
 * returned by a save.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.LabelsInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UserLabelViewModel extends BaseViewModel {

    public UserLabelViewModel() {

    }

    /**
     * Field initializers run before the empty constructor body, so api is ready as soon as
     * construction finishes.
     */
    private LabelApi api = ApiServiceFactory.create(LabelApi.class);


    /**
     * The uid is converted to a string for the form field, and labelType is passed through
     * unchanged.
     */
    public Single<LabelsInfo> fetchLabels(long uid, int labelType) {
        String ticket = AuthModel.get().getTicket();
        return api.queryLabels(String.valueOf(uid), ticket, labelType)
                .compose(RxHelper.<LabelsInfo>singleMainResult());

    }


    /**
     * labelIds goes to the server as a single string exactly as given, so the caller must supply
     * whatever format the endpoint expects.
     */
    public Single<String> saveLabels(long uid, int labelType, String labelIds) {
        String ticket = AuthModel.get().getTicket();

        return api.saveLabels(String.valueOf(uid), ticket, labelType, labelIds)
                .compose(RxHelper.<String>singleMainResult());
    }


    interface LabelApi {

        /**
         * The leading "/" makes Retrofit resolve these paths from the host root, dropping any path
         * segments in the base URL. The gift wall and medal paths are relative instead.
         */
        @FormUrlEncoded
        @POST("/user/label/list")
        Single<ServiceResult<LabelsInfo>> queryLabels(@Field("uid") String uid,
                                                 @Field("ticket") String ticket,
                                                 @Field("labelType") int labelType);

        @FormUrlEncoded
        @POST("/user/label/save")
        Single<ServiceResult<String>> saveLabels(@Field("uid") String uid, @Field("ticket") String ticket,
                                            @Field("labelType") int labelType,
                                            @Field("labelIds") String labelIds);
    }

}
