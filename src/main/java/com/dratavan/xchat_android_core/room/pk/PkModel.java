package com.dratavan.xchat_android_core.room.pk;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The mic PK of a room (first version): voting, and the scores gifts add to the teams while the
 * PK dialog shows.
 */
public class PkModel extends BaseModel {

    interface Api {
        @FormUrlEncoded
        @POST("/room/pk/vote")
        Single<ServiceResult<PkVoteInfo>> vote(@Field("uid") long uid, @Field("voteUid") long voteUid,
                                               @Field("pkId") String pkId, @Field("ticket") String ticket);
    }

    private final Api api = ApiServiceFactory.create(Api.class);

    public static PkModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The highest team score, which the score bar is drawn against.
     */
    public static int getMax(RoomPkInfo pkInfo) {
        int max = 0;
        if (pkInfo == null || pkInfo.getPkTeams() == null) {
            return max;
        }
        for (RoomPkInfo.PkTeamsBean team : pkInfo.getPkTeams()) {
            if (team != null && team.getScore() > max) {
                max = team.getScore();
            }
        }
        return max;
    }

    /**
     * Votes for the team of voteUid in a vote PK.
     */
    public Single<PkVoteInfo> vote(long voteUid, String pkId) {
        return api.vote(AuthModel.get().getCurrentUid(), voteUid, pkId, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Adds a gift's value to the team of its receiver. A vote PK counts votes, not gifts.
     */
    public RoomPkInfo updateOnePkScore(RoomPkInfo pkInfo, GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) {
            return pkInfo;
        }
        addScore(pkInfo, giftReceiveInfo.getTargetUid(), giftValue(giftReceiveInfo.getGift(), giftReceiveInfo.getGiftNum()));
        return pkInfo;
    }

    /**
     * Adds a gift sent to several receivers to each receiver's team.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo pkInfo, MultiGiftReceiveInfo multiGiftReceiveInfo) {
        if (multiGiftReceiveInfo == null || multiGiftReceiveInfo.getTargetUids() == null) {
            return pkInfo;
        }
        int value = giftValue(multiGiftReceiveInfo.getGift(), multiGiftReceiveInfo.getGiftNum());
        for (Long targetUid : multiGiftReceiveInfo.getTargetUids()) {
            if (targetUid != null) {
                addScore(pkInfo, targetUid, value);
            }
        }
        return pkInfo;
    }

    /**
     * Adds each of several gifts (a lucky gift's results) to its receiver's team.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo pkInfo, List<GiftReceiveInfo> giftReceiveInfos) {
        if (giftReceiveInfos == null) {
            return pkInfo;
        }
        for (GiftReceiveInfo info : giftReceiveInfos) {
            updateOnePkScore(pkInfo, info);
        }
        return pkInfo;
    }

    private static int giftValue(GiftInfo gift, int giftNum) {
        return gift == null ? 0 : gift.getGoldPrice() * giftNum;
    }

    private static void addScore(RoomPkInfo pkInfo, long targetUid, int value) {
        if (pkInfo == null || pkInfo.isVote() || pkInfo.getPkTeams() == null || value == 0) {
            return;
        }
        for (RoomPkInfo.PkTeamsBean team : pkInfo.getPkTeams()) {
            if (team == null || team.getTeamMembers() == null) {
                continue;
            }
            for (SimpleUserInfo member : team.getTeamMembers()) {
                if (member != null && member.getUid() == targetUid) {
                    team.setScore(team.getScore() + value);
                    return;
                }
            }
        }
    }

    private static final class Helper {
        static final PkModel INSTANCE = new PkModel();
    }
}
