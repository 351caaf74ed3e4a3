/*
 * Builds the user's team list from the IM SDK's teams merged into TeamModel's cached TeamInfo
 * objects. It also claims a lucky money packet through a POST request carrying the current uid and
 * ticket.
 */
package com.dratavan.cutesound.team.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user's teams (the IM teams it is in, kept in TeamModel's cache) and claiming a team's lucky
 * money.
 */
public class TeamListLoader {
    /**
     * Implementation of Api obtained from ApiServiceFactory, created once per loader.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    public Single<List<TeamInfo>> getTeamList() {
        // The SDK query blocks; fromCallable defers it until subscription and runs it on the
        // subscribing thread, since no scheduler is set here.
        return Single.fromCallable(() -> {
            List<TeamInfo> list = new ArrayList<>();
            for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
                // The SDK's current name and member count are written into the TeamInfo returned
                // for the team id before it is added to the list.
                TeamInfo info = TeamModel.get().getTeamInfoCache(team.getId());
                info.setName(team.getName());
                info.setMemberCount(team.getMemberCount());
                list.add(info);
            }
            return list;
        });
    }

    public Single<ServiceResult<LuckyMoneyInfo>> claimLuckyMoney(String luckyMoneyId) {
        // uid and ticket are read when the call is made, so the request uses whoever is logged in
        // at that moment.
        return api.claimLuckyMoney(luckyMoneyId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {
        @POST("/luckyMoney/claim")
        Single<ServiceResult<LuckyMoneyInfo>> claimLuckyMoney(@Query("luckyMoneyId") String luckyMoneyId,
                                                             @Query("uid") long uid,
                                                             @Query("ticket") String ticket);
    }
}
