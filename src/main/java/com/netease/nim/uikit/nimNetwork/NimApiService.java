package com.netease.nim.uikit.nimNetwork;

import com.dratavan.xchat_android_library.net.ServiceResult;

import io.reactivex.y;

import java.util.Map;

import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;

/**
 * The remark path starts with "/", so Retrofit resolves it from the host root; the focus path
 * resolves relative to the base url.
 */
public interface NimApiService {
    /**
     * 获取用户的备注
     *
     * @param uid 用户的Uid
     */
    @f(a = "/user/v2/getRemark")
    y<ServiceResult<Map<String, String>>> fetchRemarks(@t(a = "uid") String uid);

    /**
     * 添加关注
     *
     * @param uid      关注者的id
     * @param likedUid 被关注者的id
     */
    @o(a = "user/focus/add")
    y<ServiceResult<String>> addAttention(@t(a = "uid") String uid,
                                          @t(a = "likedUid") String likedUid);
}
