/*
 * Retrofit definitions for the remark and follow endpoints. Each call yields a Single of the
 * server's ServiceResult wrapper.
 */
package com.netease.nim.uikit.nimNetwork;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both methods send their ids as query parameters, even the POST. The remark map is read by uid in
 * NimSystemUtils.
 */
public interface NimApiService {
    /**
     * 获取用户的备注
     *
     * @param uid 用户的Uid
     */
    @GET("/user/v2/getRemark")
    Single<ServiceResult<Map<String, String>>> fetchRemarks(@Query("uid") String uid);

    /**
     * 添加关注
     *
     * @param uid      关注者的id
     * @param likedUid 被关注者的id
     */
    @POST("user/focus/add")
    Single<ServiceResult<String>> addAttention(@Query("uid") String uid,
                                          @Query("likedUid") String likedUid);
}
