package com.vallatec.live.api;

import com.vallatec.live.bean.LogOffConditionBean;
import com.vallatec.live.bean.LogOffResultBean;
import com.vallatec.live.bean.PackageBean;
import com.vallatec.live.bean.RoomAdminBean;
import com.vallatec.live.room.hourRank.GetHourRankingTipsBean;
import com.vallatec.live.room.pk.spanroom.bean.InviteSpanRoomBean;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomListBean;
import com.vallatec.live.room.turntable.bean.SuperStarBean;
import com.vallatec.live.room.turntable.bean.TtBoxBean;
import com.vallatec.live.room.turntable.bean.TtRankingBean;
import com.vallatec.live.room.turntable.bean.TtSkillBean;
import com.vallatec.live.room.turntable.bean.TtTodayRecordBean;
import com.vallatec.live.room.turntable.bean.TurnTableOpenState;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.vallatec.live.room.turntable.bean.TurntableBoxStatusBean;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.cutesound.ui.bean.passedPhotoAndVideoBean;
import com.dratavan.cutesound.ui.im.bean.MsgAttentionBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableDrawNotice;
import com.dratavan.xchat_android_core.im.friend.FriendRelation;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

import io.reactivex.y;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface; instances come from LiveApiProvider.getApi.
 */
public interface LiveApi {
    /**
     * 获取指定类型的 banner 列表
     */
    @GET("/banner/{bannerType}")
    y<ServiceResult<List<BannerBean>>> getBanners(@Path("bannerType") int bannerType);
    /**
     * 拉回用户
     */
    @POST("/user/v2/pullBack")
    y<ServiceResult> pullBackUser(@Query("uid") int uid,
                                         @Query("targetUid") int targetUid,
                                         @Query("switchKey") int switchKey
    );
    /**
     * 获取{房间管理员}列表
     *
     * @param pageNum  当前页
     * @param pageSize 页大小
     */
    @GET("/room/admin")
    y<ServiceResult<List<RoomAdminBean>>> getRoomAdmins(@Query("roomUid") long roomUid,
                                                                      @Query("pageNum") long pageNum,
                                                                      @Query("pageSize") long pageSize);

    /**
     * 解除房间管理员
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     */
    @POST("/room/admin/release")
    y<ServiceResult> releaseRoomAdmin(@Query("roomUid") long roomUid,
                                               @Query("targetUid") String uids,
                                               @Query("uid") long uid);

    /**
     * 设置房间管理员
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     * @param role    角色
     */
    @POST("/room/admin/set")
    y<ServiceResult> setRoomAdmin(@Query("roomUid") long roomUid,
                                           @Query("targetUid") String uids,
                                           @Query("uid") long uid,
                                           @Query("role") long role);

    /**
     * 设置禁言
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     * @param isMute  true : 禁言  false : 解除禁言
     */
    @POST("/room/admin/setMute")
    y<ServiceResult> setRoomAdminMute(@Query("roomUid") long roomUid,
                                      @Query("targetUid") String uids,
                                      @Query("uid") long uid,
                                      @Query("mute") boolean isMute);

    /**
     * 黑名单
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     * @param isMute  true 加入黑名单 ， false 移出黑名单
     */

    @POST("/room/admin/setBlacklist")
    y<ServiceResult> setRoomAdminBlacklist(@Query("roomUid") long roomUid,
                                           @Query("targetUid") String uids,
                                           @Query("uid") long uid,
                                           @Query("blacklist") boolean isMute);





    /**
     * 房间上次PK结果
     * @param roomUid 房间uid
     */
    @GET("/room/pk/v3/lastPKRecord")
    y<ServiceResult<PkDataBean>> getLastPkRecord(@Query("roomUid") long roomUid);


    /***
     * 发起跨房PK邀请
     * @return 返回邀请ID
     */
    @POST("/roomPKInvitation/publish")
    y<ServiceResult<String>> publishRoomPkInvitation(@Query("duration") String roomId,
                                                       @Query("topic") String topic,
                                                       @Query("pwd") String pwd,
                                                       @Query("roomUid") long uid,
                                                       @Query("targetRoomUid") String targetRoomUid,
                                                       @Query("uid") long pkId);

    /**
     * 发起房间PK
     */
    @Headers("Content-Type:application/json")
    @POST("/room/pk/v3/beginInRoom")
    y<ServiceResult> beginRoomPk(@Query("duration") String duration,
                                                        @Query("pkId") String pkId,
                                                        @Query("pkTopic") String pkTopic,
                                                        @Query("roomUid") long roomUid,
                                                        @Query("pkType") String pkType,
                                                        @Query("teamParamList") String teamParamList,
                                                        @Query("uid") long uid);

    /**
     * Settles a room PK. The first argument is sent as "pkId" and the second as "uid".
     */
    @POST("/room/pk/v3/settle")
    y<ServiceResult> settleRoomPk(@Query("pkId") String pkId,
                                    @Query("uid") long pkId1);

    /**
     * 获取单个用户信息
     *
     * @param uid 用户uid
     */
    @GET("/user/get")
    y<ServiceResult<UserInfo>> getUserInfo(@Query("uid") String uid);

    /**
     * 获取邀请跨房PK 房间数据列表
     * @param roomNo 房间号
     * @param uid    房间uid
     */
    @GET("/roomPKInvitation/display")
    y<ServiceResult<SpanRoomListBean>> getSpanRoomList(@Query("roomNo") String roomNo,
                                                              @Query("roomUid") long uid);

    /**
     * 正在邀请的跨房PK
     * @param roomUid 房间uid
     */
    @GET("/roomPKInvitation/invitationIng")
    y<ServiceResult<InviteSpanRoomBean>> getInvitingSpanRoom(@Query("roomUid") long roomUid);


    /**
     * 转盘开启状态
     * @param uid 用户uid
     */
    @GET("/turntable/switch")
    y<ServiceResult<TurnTableOpenState>> getTurntableOpenState(@Query("uid") long uid);

    /**
     * 获取转盘宝箱状态
     */
    @GET("/turntable/treasureBox/status")
    y<ServiceResult<TurntableBoxStatusBean>> getTreasureBoxStatus(@Query("uid") long roomUid);

    /**
     * 拉取转盘奖品轮播清单
     */
    @GET("/turntable/drawNotice")
    y<ServiceResult<TurnTableDrawNotice>> getTurntableDrawNotice();

    /**
     * 获取转盘奖品列表
     */
    @GET("/turntable/prizeList")
    y<ServiceResult<List<TurntablePrize>>> getTurntablePrizeList();

    /**
     * 购买超级星
     * @param uid uid
     * @param num 数量
     * @param roomUid pub_ticket
     */
    @POST("/turntable/buySuperStar")
    y<ServiceResult<SuperStarBean>> buySuperStar(@Query("uid") long uid, @Query("keyNum") int num, @Query("pub_ticket") String roomUid);

    /**
     * 获取超级星礼包
     * @param uid uid
     */
    @GET("/turntable/superStarPackage")
    y<ServiceResult<PackageBean>> getSuperStarPackage(@Query("uid") long uid);


    /**
     * 转动转盘
     */
    @FormUrlEncoded
    @POST("/turntable/turn")
    y<ServiceResult<TurnTableTurnResult>> spinTurntable(@Field("keyNum") int num, @Field("roomUid") long roomUid, @Field("uid") long uid);

    /**
     * 获取今日转盘奖品记录
     */
    @GET("/turntable/todayPrizeRecord")
    y<ServiceResult<List<TtTodayRecordBean>>> getTodayPrizeRecords(@Query("page") int page, @Query("pageSize") int pageSize, @Query("sortType") String sortType, @Query("uid") long uid);

    /**
     * 获取周排行榜
     */
    @GET("/turntable/weekRank")
    y<ServiceResult<TtRankingBean>> getTurntableWeekRank(@Query("uid") long uid);

    /**
     * 获取转盘技能列表
     */
    @GET("/turntable/skillList")
    y<ServiceResult<List<TtSkillBean>>> getTurntableSkills(@Query("uid") long uid);
    /**
     * 转盘剩余次数
     */
    @GET("/turntable/remainTimes")
    y<ServiceResult<String>> getTurntableRemainTimes(@Query("uid") long uid);


    /**
     * 获取宝箱信息
     */
    @GET("/userTreasureBox/info")
    y<ServiceResult<TtBoxBean>> getTreasureBoxInfo(@Query("uid") long uid);

    /**
     * 获取用户的宝箱钥匙
     * @param uid uid
     */
    @GET("/box/userkey")
    y<ServiceResult<PackageBean>> getUserBoxKeys(@Query("uid") long uid);

    /**
     * 兑换宝箱奖品
     * @param uid 用户ID
     * @param num 兑换数量
     * @param prizeId 奖品ID
     * @param roomUid 房间ID
     */
    @POST("/userTreasureBox/exchangePrize")
    y<ServiceResult> exchangeTreasurePrize(@Query("uid") long uid, @Query("exchangeNum") String num, @Query("prizeId") String prizeId, @Query("roomUid") String roomUid);

    /**
     * 最近十五天获得的奖品
     */
    @GET("/turntable/lastFifteenDaysPrize")
    y<ServiceResult<List<TurntablePrize>>> getLastFifteenDaysPrizes(@Query("uid") long uid);

    /**
     * 每小时排行榜
     * @param uid 房间uid
     */
    @GET("/room/hourRank")
    y<ServiceResult<GetHourRankingBean>> getHourRanking(@Query("roomUid") String uid);

    /**
     * 获取用户关系
     */
    @GET("/user/relation")
    y<ServiceResult<FriendRelation>> getFriendRelation(@Query("uid") long uid, @Query("targetUid") String userId);

    /**
     * 每小时排行榜提示语
     */
    @GET("/room/hourRankImg")
    y<ServiceResult<GetHourRankingTipsBean>> getHourRankingTips();

    /**
     * 设置备注名
     * @param targetUid 用户id
     */
    @POST("user/v2/remark")
    y<ServiceResult> setUserRemark(@Query("constant") String name,
                                                @Query("targetUid") int targetUid,
                                                @Query("uid") int uid);

    /**
     * 正关注的人
     */
    @GET("user/focus/doing")
    y<ServiceResult<List<MsgAttentionBean>>> getFocusingAttentions(@Query("uid") String uid,
                                                                                 @Query("sortType") int sortType,
                                                                                 @Query("pageNum") int pageNum,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * 处理房间PK邀请
     * @param invitationId 邀请ID
     * @param remindUid 房间uid
     * @param requestType 处理类型
     * @param uid uid
     */
    @PUT("/roomPKInvitation/handle")
    y<ServiceResult> handleRoomPkInvitation(@Query("invitationId") String invitationId,
                                            @Query("roomUid") long remindUid,
                                            @Query("type") int requestType,
                                            @Query("uid") long uid);

    /**
     * 获取账单
     */
    @GET("billrecord/v2/get")
    y<ServiceResult<List<BillV2Bean>>> getBillRecords(@Query("uid") String uid
            , @Query("pub_ticket") String v2PayTicket
            , @Query("billType") int type
            , @Query("currency") int currencyType
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);
    /**
     * 发送推送反馈
     * @param uid uid
     * @param recordId 推送id
     */
    @POST("user/push/feedback")
    y<ServiceResult> sendPushFeedback(@Query("uid") long uid, @Query("recordId") long recordId);


    /**
     * 激活推送
     * @param uid uid
     */
    @POST("user/push/activate")
    y<ServiceResult> activatePush(@Query("uid") long uid);

    /**
     * 获取审核通过的图片和视频信息
     * @param uid 用户ID
     */
    @GET("user/v2/passedPhotoAndVideo")
    y<ServiceResult<List<passedPhotoAndVideoBean>>> getPassedPhotosAndVideos(@Query("uid") String uid);

    /**
     * 设置特别关注
     */
    @POST("/user/v2/specialLike")
    y<ServiceResult> setSpecialLike(@Query("switchKey") int switchKey,
                                    @Query("targetUid") int targetUid,
                                    @Query("uid") int uid);

    /**
     * 获取特别喜欢的人
     */
    @GET("user/v2/specialLikeList")
    y<ServiceResult<List<Long>>> getSpecialLikeList(@Query("uid") String uid);


    /**
     * 获取渠道信息
     */
    @GET("user/v2/getChannel")
    y<String> getChannel();


    /**
     * 获取用户展示信息数据
     */
    @GET("/user/v2/userDisplayVos")
    y<ServiceResult<Map<String, Object>>> getUserDisplayInfos(@Query("uid") long uid, @Query("targetUids") String targetUid);

    /**
     * 获取用户禁言状态
     */
    @GET("/user/isMute")
    y<ServiceResult<Boolean>> isUserMuted(@Query("uid") long uid);

    /**
     * 注销账号
     * @param uid 用户uid
     * @param verifyCode 验证码
     */
    @POST("/user/logOff")
    y<ServiceResult<LogOffResultBean>> logOff(@Query("uid") long uid, @Query("verifyCode") String verifyCode);

    /**
     * 获取注销账号的条件
     * @param uid 用户uid
     */
    @GET("/user/logOffCondition")
    y<ServiceResult<LogOffConditionBean>> getLogOffCondition(@Query("uid") long uid);
}
