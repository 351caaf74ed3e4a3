/*
 * Supplies the recommended-user screen with its data: the list fetch that the base list view model
 * runs, a batch follow of many users, and a lookup of the room to jump to for the install channel.
 * All three calls go through one Retrofit interface, created in the constructor. The list and
 * follow calls read the current uid and ticket at call time rather than caching them.
 */
package com.dratavan.cutesound.ui.login.recommend;

import android.text.TextUtils;

import com.mcxiaoke.packer.helper.PackerNg;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.NewUserJumpInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ChannelUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendUserVm extends BaseListViewModel<UserInfo> {
    public static final String JUMP_INFO = "jumpInfo";
    /**
     * Retrofit endpoints; uid and ticket identify the logged-in user on the list and follow calls.
     */
    interface Api {

        /**
         * 获取推荐列表
         */
        @GET("/home/recom/user/list")
        Single<ServiceResult<List<UserInfo>>> getRecommendUserList(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 全部关注
         */
        @FormUrlEncoded
        @POST("/user/focus/batchAdd")
        Single<ServiceResult<String>> followAll(@Field("uid") long uid, @Field("ticket") String ticket, @Field("targetUids") String targetUids);

        /**
         * 根据渠道接口跳转房间
         */
        @GET("/guild/promote/skip")
        Single<ServiceResult<NewUserJumpInfo>> getJumpRoom(@Query("channel") String channel, @Query("shareCode") String shareCode);
    }

    private Api api;

    public RecommendUserVm() {
        api = ApiServiceFactory.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getRecommendUserList(uid, ticket);
    }

    /**
     * targetUids is sent as one form field string; the compose step turns the
     * ServiceResult<String> response into a Single of its String payload.
     */
    public Single<String> followAll(String targetUids) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.followAll(uid, ticket, targetUids).compose(RxHelper.singleMainResult());
    }

    public Single<NewUserJumpInfo> getJumpRoom(String shareCode) {
        // An empty or null channel from PackerNg falls back to ChannelUtils.getChannel().
        String channelFull = PackerNg.getChannel(BasicConfig.INSTANCE.getAppContext());
        String channel = TextUtils.isEmpty(channelFull) ? ChannelUtils.getChannel() : channelFull;
        // shareCode is passed through as given, next to the resolved channel, and the response is
        // reduced to its NewUserJumpInfo payload.
        return api.getJumpRoom(channel, shareCode).compose(RxHelper.<NewUserJumpInfo>singleMainResult());
    }
}
