package com.dratavan.cutesound.ui.login.recommend;

import android.text.TextUtils;

import com.mcxiaoke.packer.helper.a;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.NewUserJumpInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.ChannelUtil;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.y;

import java.util.List;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;

/**
 * List view model for recommended users. It also sends follow-all and the channel-based room jump.
 */
public class RecommendUserVm extends BaseListViewModel<UserInfo> {
    public static final String JUMP_INFO = "jumpInfo";
    /**
     * Retrofit endpoints. The uid and ticket are taken from AuthModel on each call.
     */
    interface Api {

        /**
         * 获取推荐列表
         */
        @f(a = "/home/recom/user/list")
        y<ServiceResult<List<UserInfo>>> getRecommendUserList(@t(a = "uid") long uid, @t(a = "ticket") String ticket);

        /**
         * 全部关注
         */
        @e
        @o(a = "/user/focus/batchAdd")
        y<ServiceResult<String>> followAll(@c(a = "uid") long uid, @c(a = "ticket") String ticket, @c(a = "targetUids") String targetUids);

        /**
         * 根据渠道接口跳转房间
         */
        @f(a = "/guild/promote/skip")
        y<ServiceResult<NewUserJumpInfo>> getJumpRoom(@t(a = "channel") String channel, @t(a = "shareCode") String shareCode);
    }

    private Api api;

    public RecommendUserVm() {
        api = ApiServiceFactory.create(Api.class);
    }

    @Override
    public y<ServiceResult<List<UserInfo>>> getSingle() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getRecommendUserList(uid, ticket);
    }

    /**
     * targetUids is sent to the server unchanged as one form field. Its format is set by the
     * caller.
     */
    public y<String> followAll(String targetUids) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.followAll(uid, ticket, targetUids).a(RxHelper.singleMainResult());
    }

    public y<NewUserJumpInfo> getJumpRoom(String shareCode) {
        // An empty or null channel from a.a falls back to ChannelUtil.getChannel().
        String channelFull = a.a(BasicConfig.INSTANCE.getAppContext());
        String channel = TextUtils.isEmpty(channelFull) ? ChannelUtil.getChannel() : channelFull;
        return api.getJumpRoom(channel, shareCode).a(RxHelper.<NewUserJumpInfo>singleMainResult());
    }
}
