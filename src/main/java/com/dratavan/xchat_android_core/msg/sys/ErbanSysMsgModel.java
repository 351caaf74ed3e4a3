package com.dratavan.xchat_android_core.msg.sys;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The request behind an action button of a system message: the message names the URL and its
 * parameters; the answer is the approval's new state.
 */
public class ErbanSysMsgModel {

    public interface Api {
        @GET
        Single<ServiceResult<ApproveMsgInfo>> requestUrl(@Url String url, @Query("type") int type,
                                                         @Query("uid") String uid, @QueryMap Map<String, String> params);
    }
}
